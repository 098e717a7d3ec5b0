/*
 * When the scanning animation ends, navigates to the scan result destination and forwards the
 * nav's arguments as they are, or null if it has none. The other callbacks only check their
 * argument.
 */
package app.nav;

import android.animation.Animator;
import android.os.Bundle;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.ScanningNav;

import kotlin.jvm.internal.Intrinsics;

public final class ScanningAnimationEndListener implements Animator.AnimatorListener {
    public final ScanningNav nav;

    public ScanningAnimationEndListener(ScanningNav nav) {
        this.nav = nav;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        ScanningNav nav = this.nav;
        Bundle args = nav.getArguments();
        // Android also calls onAnimationEnd after a cancel, so a cancelled scan animation still
        // opens the result screen.
        nav.navigate(R.id.nav_scan_result, args, null);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
