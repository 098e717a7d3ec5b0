/*
 * A listener that a float ValueAnimator calls on each frame; it turns the current value into a
 * byte count for tvSize.
 */
package app.nav;

import android.animation.ValueAnimator;
import android.text.format.Formatter;

import app.binding.CleaningLayout;

import com.lanlevio.file.manager.tool.main.nav.CleaningNav;

/** Shows the size still to clean, formatted, as it counts down. */
public final class FileSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleaningLayout binding;
    public final CleaningNav nav;

    public FileSizeAnimatorListener(CleaningLayout binding, CleaningNav nav) {
        this.binding = binding;
        this.nav = nav;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float or the cast fails; longValue drops the fraction, so
        // 1536.9f becomes 1536 before formatting.
        long size = ((Float) animation.getAnimatedValue()).longValue();
        // The nav's activity serves as the Context, so the size text follows that activity's
        // locale.
        binding.tvSize.setText(Formatter.formatFileSize(nav.getCompactActivity(), size));
    }
}
