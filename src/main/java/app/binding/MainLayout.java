/*
 * Holds the home screen's views as final fields, set once by the constructor; getRoot returns the
 * ConstraintLayout root. Among the thirteen arguments, several share a type: two
 * AppCompatImageViews, three LinearLayoutCompats, two Spaces and two Views. The compiler cannot
 * tell these apart, so callers must keep the constructor's order exactly.
 */
package app.binding;

import android.view.View;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding of the home screen (nav_main): the views it looks up, in the order it hands them over. */
public final class MainLayout implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icSet;
    public final AppCompatImageView icSetClose;
    public final LinearLayoutCompat llPrivacy;
    public final LinearLayoutCompat llRate;
    public final LinearLayoutCompat llShare;
    /**
     * The MotionLayout is held as its own field, so code that drives its transitions reaches it
     * directly rather than through root.
     */
    public final MotionLayout motionLayout;
    /**
     * The binding sets no adapter or layout manager here; the holding code must set both before
     * any rows appear.
     */
    public final RecyclerView rvLarge;
    public final Space spaceBar;
    public final Space spaceSetBar;
    public final AppCompatTextView tvVersion;
    public final View viewAnim;
    public final View viewBg;

    public MainLayout(ConstraintLayout root, AppCompatImageView icSet, AppCompatImageView icSetClose, LinearLayoutCompat llPrivacy, LinearLayoutCompat llRate, LinearLayoutCompat llShare, MotionLayout motionLayout, RecyclerView rvLarge, Space spaceBar, Space spaceSetBar, AppCompatTextView tvVersion, View viewAnim, View viewBg) {
        this.root = root;
        this.icSet = icSet;
        this.icSetClose = icSetClose;
        this.llPrivacy = llPrivacy;
        this.llRate = llRate;
        this.llShare = llShare;
        this.motionLayout = motionLayout;
        this.rvLarge = rvLarge;
        this.spaceBar = spaceBar;
        this.spaceSetBar = spaceSetBar;
        this.tvVersion = tvVersion;
        this.viewAnim = viewAnim;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
