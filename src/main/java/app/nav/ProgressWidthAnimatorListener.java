package app.nav;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.binding.LauncherLayout;

import kotlin.jvm.internal.Ref;

/**
 * Widens the launcher's progress bar to the animated width, keeps it in currentWidth for the
 * fast finish, and shows it as a percent of the track.
 */
public final class ProgressWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.FloatRef currentWidth;
    public final LauncherLayout layout;
    public final int trackWidth;

    public ProgressWidthAnimatorListener(Ref.FloatRef currentWidth, LauncherLayout layout, int trackWidth) {
        this.currentWidth = currentWidth;
        this.layout = layout;
        this.trackWidth = trackWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float width = (Float) animation.getAnimatedValue();
        currentWidth.element = width;
        View bar = layout.viewProgress;
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        params.width = (int) width;
        bar.setLayoutParams(params);
        int percent = trackWidth > 0 ? (int) (width * 100 / trackWidth) : 0;
        layout.tvProgress.setText(percent + "%");
    }
}
