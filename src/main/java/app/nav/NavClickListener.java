/*
 * One click listener that serves two screens, chosen by the type given at construction. With type
 * 0 it treats the fragment as a ScanResultNav and moves to the cleaning destination. With any
 * other type it treats the fragment as an ActionPage and calls handleAction.
 */
package app.nav;

import android.view.View;

import androidx.fragment.app.Fragment;

import page.ActionPage;


import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.ScanResultNav;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int type;

    public NavClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = type;
        Fragment target = fragment;
        // The type selects which screen this listener acts for
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if type and fragment were paired wrongly, for
                // example type 0 with an ActionPage.
                ScanResultNav scanResult = (ScanResultNav) target;
                Intrinsics.checkNotNullParameter(scanResult, "this$0");
                // The screen's own arguments are passed on unchanged, and the null options leave
                // the defaults to navigate.
                scanResult.navigate(R.id.nav_cleaning, scanResult.getArguments(), null);
                return;
            default:
                ActionPage page = (ActionPage) target;
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.handleAction();
                return;
        }
    }
}
