package app.ads;

import android.util.Log;

import adrequest.AdLoadFailure;
import adrequest.AdRequestSpec;
import com.lanlevio.file.manager.tool.ManagerAPP;
import fullscreen.FullScreenAd;
import fullscreen.FullScreenAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import lang.Result;
import kotlin.Unit;
import reflect.PropertyInfo;
import text.Strings;
import util.KotlinHelpers;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Loads the full-screen ad for one slot. A request goes out only under the daily limits and the
 * slot's own show and click limits.
 */
public final class AdLoader extends AdRetryLoader<FullScreenAd> {
    public final AdConfigBean<FullScreenAd> config;

    public AdLoader(AdConfigBean<FullScreenAd> adConfigBean) {
        super(adConfigBean);
        this.config = adConfigBean;
    }

    @Override
    public final void retry() {
        // Becomes true only when a request should be sent.
        boolean z = false;
        AdConfigBean adConfigBean = this.adSlot;
        check:
        {
            Object obj2;
            try {
                // With no unit ids, the slot is set to 3 and nothing is requested.
                if (adConfigBean.id.isEmpty()) {
                    adConfigBean.adState = 3;
                    break check;
                }
                obj2 = Unit.INSTANCE;
            } catch (Throwable e) {
                obj2 = KotlinHelpers.createFailure(e);
            }
            if (Result.exceptionOrNull(obj2) != null) {
                adConfigBean.getClass();
                adConfigBean.adState = 3;
            } else if (adConfigBean.adState != 1 && adConfigBean.adState != 2 && adConfigBean.ad == null) {
                long currentTimeMillis = System.currentTimeMillis();
                PropertyInfo<Object>[] keys = AdStatsKeys.propertyKeys;
                long adTime = ((Number) AdStatsKeys.adTime.getValue(keys[0])).longValue();
                // Days are compared in the device's default time zone. For example, 23:59 and
                // 00:01 give different dates and trigger a reset.
                Format format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // With the default adTime of 0, the first call counts as a new day.
                if (!Intrinsics.areEqual(format.format(Long.valueOf(adTime)), format.format(Long.valueOf(currentTimeMillis)))) {
                    // a new day started: reset the daily counters
                    AdStatsKeys.adTime.setValue(keys[0], Long.valueOf(currentTimeMillis));
                    AdStatsKeys.allShowCount.setValue(keys[5], Integer.valueOf(0));
                    AdStatsKeys.allClickCount.setValue(keys[6], Integer.valueOf(0));
                    // Clears the stored shown and clicked counts of every slot listed in
                    // AdListHolder.
                    Iterator it = ((ArrayList<AdConfigBean>) AdListHolder.adConfigs.getValue()).iterator();
                    while (it.hasNext()) {
                        AdConfigBean adConfigBean2 = (AdConfigBean) it.next();
                        String shownKey = Strings.concat(adConfigBean2.location, ".adShowed");
                        String clickedKey = adConfigBean2.location + ".adClicked";
                        PreferenceStore.put(0, shownKey);
                        PreferenceStore.put(0, clickedKey);
                    }
                    // A new day always allows the request, without checking the limits.
                    z = true;
                } else if (((Number) AdStatsKeys.allShowCount.getValue(keys[5])).intValue() < ((Number) AdStatsKeys.allMaxShow.getValue(keys[3])).intValue() && ((Number) AdStatsKeys.allClickCount.getValue(keys[6])).intValue() < ((Number) AdStatsKeys.allMaxClick.getValue(keys[4])).intValue() && ((Number) this.clickedCounter.getValue(AdRetryLoader.adCounterProperties[1])).intValue() < adConfigBean.maxClick && ((Number) this.shownCounter.getValue(AdRetryLoader.adCounterProperties[0])).intValue() < adConfigBean.maxShow) {
                    z = true;
                }
                if (!z) {
                    adConfigBean.adState = 3;
                    Log.e("TAG", adConfigBean.location + " Count out");
                }
            }
        }
        if (!z) {
            return;
        }
        Object obj;
        try {
            AdConfigBean<FullScreenAd> config = this.config;
            // An out-of-range position falls back to an empty id instead of throwing.
            obj = (String) config.id.get(config.currentPosition);
        } catch (Throwable e) {
            obj = KotlinHelpers.createFailure(e);
        }
        if (obj instanceof Result.Failure) {
            obj = "";
        }
        Intrinsics.checkNotNullExpressionValue(obj, "runCatching { adModel.id…ition] }.getOrDefault(\"\")");
        String str2 = (String) obj;
        AdRequestSpec.Builder builder = new AdRequestSpec.Builder();
        // Load timeout of 20 seconds.
        builder.settings.timeoutMillis = 20000;
        AdRequestSpec request = new AdRequestSpec(builder);
        FullScreenAd.load(ManagerAPP.instance, str2, request, new FullScreenAdLoadCallback() {
            @Override
            public final void onFailed(AdLoadFailure failure) {
                AdLoader.this.handleError(failure.message);
            }

            @Override
            public final void onLoaded(Object o) {
                FullScreenAd loadedAd = (FullScreenAd) o;
                AdRetryLoader adRetryLoader = AdLoader.this;
                // Locks on the loader so the slot fields change together.
                synchronized (adRetryLoader) {
                    adRetryLoader.adSlot.loadTime = System.currentTimeMillis();
                    adRetryLoader.adSlot.ad = loadedAd;
                    adRetryLoader.adSlot.adState = 2;
                    // A successful load starts again from the first id.
                    adRetryLoader.adSlot.currentPosition = 0;
                    Log.e("TAG", adRetryLoader.adSlot.location + " onAdLoaded");
                }
            }
        });
        adConfigBean.getClass();
        // While the state stays 1, further retry calls send no new request.
        adConfigBean.adState = 1;
        Log.e("TAG", adConfigBean.location + " onAdRequest");
    }
}
