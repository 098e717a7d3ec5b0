/*
 * On each animator frame, sets icAnim's rotation in degrees to the animator's current value.
 */
package app.nav;

import android.animation.ValueAnimator;

import app.binding.CleaningLayout;

/** Turns the cleaning spinner to the animated angle. */
public final class RotationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleaningLayout binding;

    public RotationAnimatorListener(CleaningLayout binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects a float animator; an int animator throws ClassCastException.
        binding.icAnim.setRotation((Float) animation.getAnimatedValue());
    }
}
