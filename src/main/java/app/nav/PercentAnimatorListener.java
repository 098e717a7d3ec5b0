/*
 * A listener that a ValueAnimator calls on each frame; it writes the current value and "%" to
 * tvPercent.
 */
package app.nav;

import android.animation.ValueAnimator;

import app.binding.CleaningLayout;

/** Shows the animated percent on the cleaning screen. */
public final class PercentAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleaningLayout binding;

    public PercentAnimatorListener(CleaningLayout binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is turned into text unchanged, so an Integer 42 shows "42%" while a Float 42.5
        // shows "42.5%".
        binding.tvPercent.setText(animation.getAnimatedValue() + "%");
    }
}
