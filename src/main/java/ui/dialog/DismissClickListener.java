/*
 * Dismisses the given permission dialog on any click.
 */
package ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final PermissionDialogFragment dialog;

   public DismissClickListener(PermissionDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
