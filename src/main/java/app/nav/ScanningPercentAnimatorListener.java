/*
 * On each animator frame, writes the animator's current value plus a percent sign into tvPercent.
 */
package app.nav;

import android.animation.ValueAnimator;

import app.binding.ScanningLayout;

/** Shows the animated percent on the scanning screen. */
public final class ScanningPercentAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScanningLayout binding;

    public ScanningPercentAnimatorListener(ScanningLayout binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Concatenation prints the boxed value as it is, so an int animator at 42 shows 42%, but a
        // float one shows 42.0%.
        binding.tvPercent.setText(animation.getAnimatedValue() + "%");
    }
}
