/*
 * MotionLayout transition listener for the main layout's panel. When any transition starts, it
 * sizes spaceSetBar through the nav's applyStatusBarHeight. When the layout comes to rest at the
 * start state, it hides the motion layout. Progress and trigger events are ignored.
 */
package app.nav;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding.MainLayout;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.MainNav;
import kotlin.jvm.internal.Intrinsics;

public final class MotionListener implements MotionLayout.TransitionListener {
    public final MainLayout binding;
    public final MainNav nav;

    public MotionListener(MainNav nav, MainLayout binding) {
        this.nav = nav;
        this.binding = binding;
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // Hide the layout once it has returned to the start state
        if (currentId == R.id.start) {
            // GONE rather than INVISIBLE, so the hidden layout also takes no space.
            this.binding.motionLayout.setVisibility(View.GONE);
        }
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        Space spaceSetBar = this.binding.spaceSetBar;
        Intrinsics.checkNotNullExpressionValue(spaceSetBar, "spaceSetBar");
        // This runs when a transition begins in either direction, so the spacer's height is set
        // before the layout moves.
        this.nav.applyStatusBarHeight(spaceSetBar);
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
