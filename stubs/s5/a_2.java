// Stand-in for the AdMob SDK's interstitial ad (not served here): the app sets its full-screen
// callback (c) and shows it over an activity (e).
package s5;

import android.app.Activity;

import androidx.datastore.preferences.protobuf.p;

public abstract class a_2 {
    public abstract void c(p callback);

    public abstract void e(Activity activity);
}
