package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import binding.LayoutBinding;

import com.lanlevio.file.manager.tool.R;

import compat.CompatDialogFragment;

import databinding.DialogPermissionBinding;

/**
 * binding is assigned in onCreateView before onViewCreated uses it, so bindViews and
 * bindListeners always see a non-null binding.
 */
public abstract class BindingDialogFragment<VB extends LayoutBinding> extends CompatDialogFragment {
   public VB binding;

   public abstract void bindViews(VB binding, AppCompatActivity activity);

   public abstract void bindListeners(VB binding, AppCompatActivity activity);

   public abstract DialogPermissionBinding createBinding(LayoutInflater inflater, ViewGroup container);

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
         Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131886399");
      }
      // The style is STYLE_NORMAL and the theme is NavDialog; the log text reports the same pair.
      setStyle(STYLE_NORMAL, R.style.NavDialog);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      LayoutBinding created = this.createBinding(inflater, container);
      // Unchecked cast; createBinding must return a type compatible with VB.
      this.binding = (VB)created;
      return created.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Blocks both back-press and outside-touch cancelling, so the dialog closes only through its
      // own controls.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setCancelable(false);
      }

      dialog = this.getDialog();
      if (dialog != null) {
         dialog.setCanceledOnTouchOutside(false);
      }
      FragmentActivity host = this.getActivity();
      // Views and listeners are bound only while a host exists, and the host must be an AppCompatActivity.
      if (host != null) {
         AppCompatActivity activity = (AppCompatActivity)host;
         this.bindViews(this.binding, activity);
         this.bindListeners(this.binding, activity);
      }
   }
}
