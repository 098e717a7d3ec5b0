/*
 * A zero-argument callback that opens the scanning destination. It passes the scan data's type
 * under the key C_T as that destination's argument.
 */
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
    public final ScanData data;
    public final MainNav nav;

    public NavigateToScanning(MainNav nav, ScanData data) {
        super(0);
        this.nav = nav;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Only the type field goes into the bundle. bundleOf picks the matching put method from
        // the runtime type of the value.
        Bundle navArgs = BundleKt.bundleOf(new Pair<>("C_T", this.data.type));
        // Null options make BaseNav.navigate use defaultNavOptions.
        this.nav.navigate(R.id.nav_scanning, navArgs, null);
        return Unit.INSTANCE;
    }
}
