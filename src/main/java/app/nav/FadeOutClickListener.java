package app.nav;

import android.view.View;

import binding.MainNavBinding;

import com.lanlevio.file.manager.tool.main.nav.MainNav;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts on the binding captured at construction, whichever view was clicked.
 */
public final class FadeOutClickListener implements View.OnClickListener {
    public final MainNavBinding binding;

    public FadeOutClickListener(MainNavBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int zero = MainNav.ZERO;
        MainNavBinding view = binding;
        Intrinsics.checkNotNullParameter(view, "$this$onCLick");
        // Finishing at start makes MotionListener hide the layout.
        view.motionLayout.transitionToStart();
    }
}
