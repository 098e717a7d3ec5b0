package databinding;

import android.view.View;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The ScanningLayout binding under the name its screen builds it by. */
public final class ScanningLayout extends app.binding.ScanningLayout {
    public ScanningLayout(ConstraintLayout root, AppCompatImageView icAnim, AppCompatImageView backButton, Space spaceBar, AppCompatTextView tvPercent, AppCompatTextView tvTitle, View viewAnim) {
        super(root, icAnim, backButton, spaceBar, tvPercent, tvTitle, viewAnim);
    }
}
