package compat;

import androidx.fragment.app.DialogFragment;

/** The dialog fragment that the app's dialogs build on. */
public abstract class CompatDialogFragment extends DialogFragment {
}
