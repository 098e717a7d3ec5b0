package app.nav;

import android.os.Bundle;

import model.ScanData;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.MainNav;
import com.google.android.gms.internal.ads.i10;

public final class NavigateToScanning extends f9.k_2 implements e9.a_2 {
    public final ScanData args;
    public final MainNav nav;

    public NavigateToScanning(MainNav nav, ScanData args) {
        super(0);
        this.nav = nav;
        this.args = args;
    }

    @Override // e9.a_2
    public final Object k() {
        v8.e_2[] pairs = new v8.e_2[1];
        String str = this.args.type;
        // The scan type travels under key C_T; the scanning screen must read that same key.
        pairs[0] = new v8.e_2<>("C_T", str);
        Bundle navArgs = i10.a(pairs);
        int flags = BaseNav.NO_FLAGS;
        // Null options leave the graph's own defaults in effect.
        this.nav.navigate(R.id.nav_scanning, navArgs, null);
        return v8.j_2.a;
    }
}
