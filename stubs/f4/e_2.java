// Stand-in for the Facebook app-events SDK's text-field watcher; it watches nothing here.
package f4;

import android.view.View;

import java.util.HashMap;

public class e_2 {
    public static final HashMap m = new HashMap();

    /** Takes an EditText to watch; the SDK's use of it cannot be had here. */
    public void b(View view) {
    }
}
