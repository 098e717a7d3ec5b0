/*
 * Click listener that sends the scanning screen to the main destination through ensureNavigation.
 * The view argument is ignored, so the listener can be attached to any button.
 */
package app.nav;

import android.view.View;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.ScanningNav;

import kotlin.jvm.internal.Intrinsics;

public final class ScanningBackClickListener implements View.OnClickListener {
    public final ScanningNav nav;

    public ScanningBackClickListener(ScanningNav nav) {
        this.nav = nav;
    }

    @Override
    public final void onClick(View view) {
        BaseNav nav = this.nav;
        Intrinsics.checkNotNullParameter(nav, "this$0");
        nav.ensureNavigation(R.id.nav_main);
    }
}
