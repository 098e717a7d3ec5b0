package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.w_2;

import binding.LayoutBinding;

import com.lanlevio.file.manager.tool.R;

import compat.CompatDialogFragment;

import databinding.DialogPermissionBinding;

/**
 * binding is assigned in A before M uses it, so bindViews and bindListeners always see a non-null
 * binding.
 */
public abstract class BindingDialogFragment<VB extends LayoutBinding> extends CompatDialogFragment {
   public VB binding;

   public abstract void bindViews(VB binding, androidx.appcompat.app.c_2 activity);

   public abstract void bindListeners(VB binding, androidx.appcompat.app.c_2 activity);

   public abstract DialogPermissionBinding createBinding(LayoutInflater inflater, ViewGroup container);

   @Override
   public final void z(Bundle savedInstanceState) {
      super.z(savedInstanceState);
      if (j0_2.K(2)) {
         Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131886399");
      }
      // The style is 0 and the theme is NavDialog; the log text reports the same pair.
      l0 = 0;
      m0 = R.style.NavDialog;
   }

   @Override
   public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      LayoutBinding created = this.createBinding(inflater, container);
      // Unchecked cast; createBinding must return a type compatible with VB.
      this.binding = (VB)created;
      return created.getRoot();
   }

   @Override
   public final void M(View view) {
      // Blocks both back-press and outside-touch cancelling, so the dialog closes only through its
      // own controls.
      Dialog dialog = this.s0;
      if (dialog != null) {
         dialog.setCancelable(false);
      }

      dialog = this.s0;
      if (dialog != null) {
         dialog.setCanceledOnTouchOutside(false);
      }
      w_2 host = this.g();
      // Views and listeners are bound only while a host exists, and the host must be a c_2.
      if (host != null) {
         androidx.appcompat.app.c_2 act = (androidx.appcompat.app.c_2)host;
         this.bindViews(this.binding, act);
         this.bindListeners(this.binding, act);
      }
   }
}
