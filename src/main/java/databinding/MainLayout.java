package databinding;

import android.view.View;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The home screen binding under the name MainNav builds it by. */
public final class MainLayout extends app.binding.MainLayout {
    public MainLayout(ConstraintLayout root, AppCompatImageView icSet, AppCompatImageView icSetClose, LinearLayoutCompat llPrivacy, LinearLayoutCompat llRate, LinearLayoutCompat llShare, MotionLayout motionLayout, RecyclerView rvLarge, Space spaceBar, Space spaceSetBar, AppCompatTextView tvVersion, View viewAnim, View viewBg) {
        super(root, icSet, icSetClose, llPrivacy, llRate, llShare, motionLayout, rvLarge, spaceBar, spaceSetBar, tvVersion, viewAnim, viewBg);
    }
}
