package ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissClickListener implements View.OnClickListener {
   public final PermissionDialogFragment dialog;

   public DismissClickListener(PermissionDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      // Closes without invoking dismissCallback.
      DialogFragment target = this.dialog;
      target.dismiss();
   }
}
