/*
 * Receives the callbacks of one full-screen ad and feeds them back into its AdLoader. Clicks and
 * shows bump both the loader's own counter and the daily totals in AdStatsKeys, which retry later
 * checks against the caps. Dismissal and show failure both run the optional close action;
 * dismissal also triggers a new retry when the slot's isReload is set.
 */
package app.ads;

import android.util.Log;

import androidx.datastore.preferences.protobuf.p;

import adrequest.AdFailure;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import reflect.PropertyInfo;
import ui.AdCloseAction;

public final class AdEventListener extends p {
    /**
     * May be null, in which case close events run no callback.
     */
    public final Function0<Unit> onClosed;
    public final AdLoader loader;

    public AdEventListener(AdLoader adLoader, AdCloseAction closeAction) {
        this.loader = adLoader;
        this.onClosed = closeAction;
    }

    // ad clicked
    @Override
    public final void a() {
        AdRetryLoader adRetryLoader = this.loader;
        adRetryLoader.getClass();
        PropertyInfo<Object>[] counterKeys = AdRetryLoader.adCounterProperties;
        PropertyInfo<Object> counterKey = counterKeys[1];
        // Read-modify-write of the per-loader click counter at adCounterProperties index 1, e.g. 3
        // becomes 4; retry stops requesting once it reaches the slot's maxClick.
        adRetryLoader.clickedCounter.setValue(counterKey, Integer.valueOf(((Number) adRetryLoader.clickedCounter.getValue(counterKey)).intValue() + 1));
        PropertyInfo<Object>[] statsKeys = AdStatsKeys.propertyKeys;
        PropertyInfo<Object> statsKey = statsKeys[6];
        // Index 6 is allClickCount, the daily total compared with allMaxClick.
        AdStatsKeys.allClickCount.setValue(statsKeys[6], Integer.valueOf(((Number) AdStatsKeys.allClickCount.getValue(statsKey)).intValue() + 1));
        Log.e("TAG", adRetryLoader.adSlot.location + " onAdClick");
    }

    // ad dismissed
    @Override
    public final void b() {
        AdLoader adLoader = this.loader;
        AdConfigBean adConfigBean = adLoader.adSlot;
        adConfigBean.getClass();
        // State OnEmpty frees the slot, so retry may request again.
        adConfigBean.adState = AdState.OnEmpty;
        Log.e("TAG", adConfigBean.location + " onAdDismiss");
        Function0<Unit> onClosed = this.onClosed;
        if (onClosed != null) {
            // The close action runs before any reload, so a retry starts only after the caller has
            // reacted to the dismiss.
            onClosed.invoke();
        }
        if (adLoader.config.isReload) {
            adLoader.retry();
        }
    }

    // ad failed to show
    @Override
    public final void c(AdFailure failure) {
        AdLoader adLoader = this.loader;
        adLoader.handleError(failure.message);
        // Drops the ad that failed to show; retry requests again only while ad is null.
        adLoader.config.ad = null;
        Function0<Unit> onClosed = this.onClosed;
        if (onClosed != null) {
            onClosed.invoke();
        }
    }

    // ad shown
    @Override
    public final void d() {
        AdLoader adLoader = this.loader;
        adLoader.getClass();
        PropertyInfo<Object>[] counterKeys = AdRetryLoader.adCounterProperties;
        PropertyInfo<Object> counterKey = counterKeys[0];
        // Index 0 is the per-loader shown counter, which retry compares with the slot's maxShow.
        adLoader.shownCounter.setValue(counterKey, Integer.valueOf(((Number) adLoader.shownCounter.getValue(counterKey)).intValue() + 1));
        PropertyInfo<Object>[] statsKeys = AdStatsKeys.propertyKeys;
        PropertyInfo<Object> statsKey = statsKeys[5];
        AdStatsKeys.allShowCount.setValue(statsKeys[5], Integer.valueOf(((Number) AdStatsKeys.allShowCount.getValue(statsKey)).intValue() + 1));
        AdConfigBean adConfigBean = adLoader.adSlot;
        adConfigBean.getClass();
        // State OnShowed marks the ad as shown. Clearing ad lets the next retry load another.
        adConfigBean.adState = AdState.OnShowed;
        Log.e("TAG", adConfigBean.location + " onAdShowed");
        adLoader.config.ad = null;
    }
}
