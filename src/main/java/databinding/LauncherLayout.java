package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The LauncherLayout binding under the name its screen builds it by. */
public final class LauncherLayout extends app.binding.LauncherLayout {
    public LauncherLayout(ConstraintLayout root, FrameLayout progressTrack, AppCompatTextView tvProgress, View viewProgress, View viewProgressBg) {
        super(root, progressTrack, tvProgress, viewProgress, viewProgressBg);
    }
}
