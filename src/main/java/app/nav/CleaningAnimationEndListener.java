/*
 * Reacts to the end of the cleaning animation. It writes the freed size into the nav's arguments
 * under the key T_R_M, formatted as a readable file size, and then navigates to the completion
 * destination with those arguments. The other animator callbacks only check their argument.
 */
package app.nav;

import android.animation.Animator;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.format.Formatter;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.CleaningNav;

import kotlin.jvm.internal.Intrinsics;

public final class CleaningAnimationEndListener implements Animator.AnimatorListener {
    public final CleaningNav nav;
    public final long sizeBytes;

    public CleaningAnimationEndListener(CleaningNav nav, long sizeBytes) {
        this.nav = nav;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        CleaningNav nav = this.nav;
        BaseBundle bundle = nav.getArguments();
        if (bundle != null) {
            // Formatting happens when the animation ends, with the nav's activity as context. If
            // there is no arguments bundle, the size is dropped and navigate receives null.
            bundle.putString("T_R_M", Formatter.formatFileSize(nav.getCompactActivity(), sizeBytes));
        }
        Bundle args = nav.getArguments();
        nav.navigate(R.id.nav_complete, args, null);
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
