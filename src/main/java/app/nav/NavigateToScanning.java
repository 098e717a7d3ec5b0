package app.nav;

import android.os.Bundle;

import model.ScanData;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.MainNav;
import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToScanning extends Lambda<Unit> implements Function0<Unit> {
    public final ScanData args;
    public final MainNav nav;

    public NavigateToScanning(MainNav nav, ScanData args) {
        super(0);
        this.nav = nav;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Pair[] pairs = new Pair[1];
        String str = this.args.type;
        // The scan type travels under key C_T; the scanning screen must read that same key.
        pairs[0] = new Pair<>("C_T", str);
        Bundle navArgs = BundleKt.bundleOf(pairs);
        // Null options leave the graph's own defaults in effect.
        this.nav.navigate(R.id.nav_scanning, navArgs, null);
        return Unit.INSTANCE;
    }
}
