/*
 * Click handler that closes the panel by animating the main layout's motionLayout back to its
 * start state.
 */
package app.nav;

import android.view.View;

import app.binding.MainLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SetPanelCloseClickListener implements View.OnClickListener {
    public final MainLayout binding;

    public SetPanelCloseClickListener(MainLayout binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        MainLayout binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this$onCLick");
        // This animates the layout instead of jumping. When MotionListener is the layout's
        // transition listener, reaching start then hides the layout.
        binding.motionLayout.transitionToStart();
    }
}
