// Stand-in for the AdMob SDK's interstitial ad (the SDK is not served here, and no ad server is
// reachable). load() answers on the main thread with a loaded ad, or, while a test has set
// failLoadsWith, with that failure; show() reports shown, then dismissed.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdFailure;
import adrequest.AdLoadFailure;
import adrequest.AdRequestSpec;
import androidx.datastore.preferences.protobuf.p;

public final class FullScreenAd extends s5.a_2 {
    /** Set by a test only: while set, every load fails with this message. */
    public static String failLoadsWith;

    public final String unitId;
    private p callback;

    private FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequestSpec request, FullScreenAdLoadCallback loadCallback) {
        String failure = failLoadsWith;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                loadCallback.onFailed(new AdLoadFailure(failure));
            } else {
                loadCallback.onLoaded(new FullScreenAd(unitId));
            }
        });
    }

    @Override
    public void c(p callback) {
        this.callback = callback;
    }

    @Override
    public void e(Activity activity) {
        p shown = callback;
        if (shown == null) {
            return;
        }
        if (activity.isFinishing()) {
            shown.c(new AdFailure("The activity is finishing."));
            return;
        }
        shown.d();
        new Handler(Looper.getMainLooper()).post(shown::b);
    }
}
