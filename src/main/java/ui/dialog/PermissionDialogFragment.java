/*
 * Shows a dialog with a title and message. BindingDialogFragment calls createBinding from
 * onCreateView, and then bindViews and bindListeners from onViewCreated. Those methods fill the
 * two text views, make the close icon dismiss the dialog, and make the go button dismiss it and
 * then run dismissCallback.
 */
package ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;

import callback.NoArgCallback;

import com.lanlevio.file.manager.tool.R;
import com.google.android.material.button.MaterialButton;

import databinding.DialogPermissionBinding;

import result.VoidResult;

public final class PermissionDialogFragment extends BindingDialogFragment {
   /**
    * When this is null, the go button only dismisses the dialog.
    */
   public NoArgCallback<VoidResult> dismissCallback;
   public final String title;
   public final String message;

   public PermissionDialogFragment(String title, String message) {
      this.title = title;
      this.message = message;
   }

   @Override
   public final void bindViews(LayoutBinding binding, AppCompatActivity activity) {
      DialogPermissionBinding b = (DialogPermissionBinding)binding;
      b.tvName.setText(this.title);
      b.tvMsg.setText(this.message);
   }

   @Override
   public final void bindListeners(LayoutBinding binding, AppCompatActivity activity) {
      DialogPermissionBinding b = (DialogPermissionBinding)binding;
      // The close icon only dismisses and never runs dismissCallback.
      b.icClose.setOnClickListener(new DismissClickListener(this));
      b.btGo.setOnClickListener(new ActionClickListener(this, 0));
   }

   @Override
   public final DialogPermissionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // The inflater parameter is not used; getLayoutInflater() is, and onGetLayoutInflater(null)
      // only while that is null.
      LayoutInflater layoutInflater = getLayoutInflater();
      if (layoutInflater == null) {
         layoutInflater = this.onGetLayoutInflater(null);
      }

      // attachToRoot is false, so the dialog framework attaches the returned root itself.
      View root = layoutInflater.inflate(R.layout.dialog_permission, container, false);
      // missingId always names the view looked up next. For example, if tvMsg is absent, the chain
      // stops with missingId set to R.id.tvMsg.
      int missingId = R.id.btGo;
      MaterialButton btGo = (MaterialButton)ViewBindings.findChildViewById(root, R.id.btGo);
      if (btGo != null) {
         missingId = R.id.icClose;
         AppCompatImageView icClose = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.icClose);
         if (icClose != null) {
            missingId = R.id.icLogo;
            AppCompatImageView icLogo = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.icLogo);
            if (icLogo != null) {
               missingId = R.id.tvMsg;
               AppCompatTextView tvMsg = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvMsg);
               if (tvMsg != null) {
                  missingId = R.id.tvName;
                  AppCompatTextView tvName = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvName);
                  if (tvName != null) {
                     return new DialogPermissionBinding((ConstraintLayout)root, btGo, icClose, tvMsg, tvName);
                  }
               }
            }
         }
      }

      // The exception message uses the full resource name of the first view that could not be
      // found.
      String resourceName = root.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
