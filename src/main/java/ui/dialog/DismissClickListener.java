package ui.dialog;

import android.view.View;

import androidx.fragment.app.n_2;

public final class DismissClickListener implements View.OnClickListener {
   public final PermissionDialogFragment dialog;

   public DismissClickListener(PermissionDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      // Closes without invoking dismissCallback.
      n_2 target = this.dialog;
      target.X(false, false);
   }
}
