package dialogs;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog of the app; its action button cancels it. */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
