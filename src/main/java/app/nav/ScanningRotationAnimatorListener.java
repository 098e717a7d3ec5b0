/*
 * On each animator frame, sets the scanning icAnim's rotation in degrees to the animator's current
 * value.
 */
package app.nav;

import android.animation.ValueAnimator;

import app.binding.ScanningLayout;

/** Turns the scanning spinner to the animated angle. */
public final class ScanningRotationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScanningLayout binding;

    public ScanningRotationAnimatorListener(ScanningLayout binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A float animator is required; int values throw ClassCastException.
        binding.icAnim.setRotation((Float) animation.getAnimatedValue());
    }
}
