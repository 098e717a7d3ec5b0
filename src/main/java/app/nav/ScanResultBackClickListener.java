/*
 * A click on any view this listener is set on sends the scan result screen's navigator back to
 * nav_main.
 */
package app.nav;


import android.view.View;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.ScanResultNav;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultBackClickListener implements View.OnClickListener {
    public final ScanResultNav nav;

    public ScanResultBackClickListener(ScanResultNav scanResultNav) {
        nav = scanResultNav;
    }

    @Override
    public final void onClick(View it) {
        BaseNav owner = nav;
        // Fails with an exception naming this$0 if the captured navigator is null.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Pops the back stack to nav_main, dropping every screen above it.
        owner.ensureNavigation(R.id.nav_main);
    }
}
