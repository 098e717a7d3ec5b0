/*
 * Opens the main layout's panel when any view this listener is set on is clicked.
 */
package app.nav;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding.MainLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the motion layout visible and then runs its transition to the end.
 */
public final class SetPanelOpenClickListener implements View.OnClickListener {
    public final MainLayout binding;

    public SetPanelOpenClickListener(MainLayout binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        MainLayout binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_onCLick");
        MotionLayout layout = binding.motionLayout;
        // The layout must be visible first because SetPanelCloseClickListener's path hides it
        // after it reaches start; otherwise the panel would animate while unseen.
        layout.setVisibility(View.VISIBLE);
        layout.transitionToEnd();
    }
}
