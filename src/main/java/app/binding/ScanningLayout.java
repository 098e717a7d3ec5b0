/*
 * Holds the views of one layout as final fields, set once by the constructor; getRoot returns the
 * ConstraintLayout root. Its fields match CleaningLayout's except for tvSize. The two share no
 * type beyond ViewBinding, so listeners typed to CleaningLayout, such as PercentAnimatorListener,
 * cannot take this binding.
 */
package app.binding;

import android.view.View;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its screen looks up, in the order the screen hands them over. */
public final class ScanningLayout implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icAnim;
    public final AppCompatImageView backButton;
    public final Space spaceBar;
    public final AppCompatTextView tvPercent;
    public final AppCompatTextView tvTitle;
    public final View viewAnim;

    public ScanningLayout(ConstraintLayout root, AppCompatImageView icAnim, AppCompatImageView backButton, Space spaceBar, AppCompatTextView tvPercent, AppCompatTextView tvTitle, View viewAnim) {
        this.root = root;
        this.icAnim = icAnim;
        this.backButton = backButton;
        this.spaceBar = spaceBar;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
        this.viewAnim = viewAnim;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
