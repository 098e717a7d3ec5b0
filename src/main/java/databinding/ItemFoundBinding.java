/*
 * Inflates the item_found row layout and finds its four child views by id once, so a row can be
 * refilled without searching again. The constructor is private, so inflate is the only way to
 * build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanlevio.file.manager.tool.R;

/** Hand-written view binding of a found-file row (item_found). */
public final class ItemFoundBinding implements ViewBinding {
    /**
     * container is both the row root and what getRoot returns.
     */
    public final ConstraintLayout container;
    public final AppCompatImageView icLogo;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvSize;
    public final AppCompatImageView icSelect;

    private ItemFoundBinding(ConstraintLayout container, AppCompatImageView icLogo, AppCompatTextView tvName,
                             AppCompatTextView tvSize, AppCompatImageView icSelect) {
        this.container = container;
        this.icLogo = icLogo;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.icSelect = icSelect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return container;
    }

    /**
     * When attach is false, parent only supplies layout parameters; when it is true, inflate also
     * adds the row to parent.
     */
    public static ItemFoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_found, parent, attach);
        // The root must be a ConstraintLayout or the cast throws. findChildViewById returns null
        // for an id it cannot find, so that field stays null instead of failing here.
        return new ItemFoundBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.icLogo),
                ViewBindings.findChildViewById(root, R.id.tvName),
                ViewBindings.findChildViewById(root, R.id.tvSize),
                ViewBindings.findChildViewById(root, R.id.icSelect));
    }
}
