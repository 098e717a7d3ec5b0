package binding;

import androidx.viewbinding.ViewBinding;

/** The view binding a BindingDialogFragment inflates. */
public interface LayoutBinding extends ViewBinding {
}
