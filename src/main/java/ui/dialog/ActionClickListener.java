/*
 * Handles a click by id. Id 0 casts the owner to PermissionDialogFragment, dismisses it and then
 * runs its dismissCallback. Any other id casts the owner to AppDialog and cancels it, so the owner
 * must match its id's type or the cast throws.
 */
package ui.dialog;

import android.view.View;

import callback.NoArgCallback;

import dialogs.AppDialog;

import result.VoidResult;

public final class ActionClickListener implements View.OnClickListener {
   public final int id;
   public final View.OnCreateContextMenuListener owner;

   public ActionClickListener(View.OnCreateContextMenuListener owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
	   switch (id) {
		   case 0: {
			   PermissionDialogFragment dialog = (PermissionDialogFragment) owner;
			   dialog.dismiss();
			   // The callback runs after dismiss; a null callback is skipped.
			   NoArgCallback<VoidResult> callback = dialog.dismissCallback;
			   if (callback != null) {
				   callback.invoke();
			   }
			   return;
		   }
		   default: {
			   AppDialog dialog = (AppDialog) owner;
			   dialog.cancel();
			   return;
		   }
	   }
   }
}
