/*
 * Holds the views of one layout as final fields, set once by the constructor; getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its screen looks up, in the order the screen hands them over. */
public final class LauncherLayout implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Besides root, only progressTrack is a container; viewProgress and viewProgressBg are plain
     * Views, so any progress drawing is left to the code holding this binding.
     */
    public final FrameLayout progressTrack;
    public final AppCompatTextView tvProgress;
    public final View viewProgress;
    public final View viewProgressBg;

    public LauncherLayout(ConstraintLayout root, FrameLayout progressTrack, AppCompatTextView tvProgress, View viewProgress, View viewProgressBg) {
        this.root = root;
        this.progressTrack = progressTrack;
        this.tvProgress = tvProgress;
        this.viewProgress = viewProgress;
        this.viewProgressBg = viewProgressBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
