/*
 * Holds a dialog's root and four child views as plain fields, so the code that fills the dialog
 * reads them directly instead of searching by id.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.LayoutBinding;
import com.google.android.material.button.MaterialButton;

/** Hand-written view binding: the views its screen looks up, in the order the screen hands them over. */
public final class DialogPermissionBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final MaterialButton btGo;
    public final AppCompatImageView icClose;
    public final AppCompatTextView tvMsg;
    public final AppCompatTextView tvName;

    /**
     * Stores whatever views the caller passes, null included, with no lookup or check.
     */
    public DialogPermissionBinding(ConstraintLayout root, MaterialButton btGo, AppCompatImageView icClose, AppCompatTextView tvMsg, AppCompatTextView tvName) {
        this.root = root;
        this.btGo = btGo;
        this.icClose = icClose;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding with the root given at construction.
        return root;
    }
}
