package app.nav;

import android.view.View;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.CompleteNav;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for two targets chosen by type: 0 means target is a CompleteNav, any other
 * value means a Runnable that the click runs.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // A type that does not match the target's class fails with ClassCastException.
        switch (type) {
            case 0:
                {
                    CompleteNav nav = (CompleteNav) target;
                    Intrinsics.checkNotNullParameter(nav, "this$0");
                    nav.ensureNavigation(R.id.nav_main);
                    return;
                }
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
