package dialogs;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog of the app; its action button cancels it. */
public class AppDialog extends Dialog {
    public static final int mode = 0;

    public AppDialog(Context context) {
        super(context);
    }
}
