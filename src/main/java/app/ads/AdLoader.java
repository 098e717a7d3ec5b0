/*
 * Requests full-screen ads for one slot, gated by daily and per-slot limits. retry refuses when
 * there are no unit ids, when a request is pending, when an ad is already loaded, or when a cap is
 * reached. On the first call of a new calendar day it instead resets the daily totals and the
 * stored counters of every listed slot, then requests. A request uses the unit id at
 * currentPosition, and the load callback stores the ad and marks the slot OnLoaded.
 */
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
import util.KotlinHelpers;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

public final class AdLoader extends AdRetryLoader<FullScreenAd> {
    public final AdConfigBean<FullScreenAd> config;

    public AdLoader(AdConfigBean<FullScreenAd> config) {
        super(config);
        this.config = config;
    }

    @Override
    public final void retry() {
        boolean shouldRequest = false;
        AdConfigBean slot = this.adSlot;
        check:
        {
            Object idCheck;
            try {
                // With no unit ids, the slot is set to OnError and nothing is requested.
                if (slot.id.isEmpty()) {
                    slot.adState = AdState.OnError;
                    break check;
                }
                idCheck = Unit.INSTANCE;
            } catch (Throwable e) {
                idCheck = KotlinHelpers.createFailure(e);
            }
            // The failure branch applies only if the emptiness check itself threw.
            if (Result.exceptionOrNull(idCheck) != null) {
                slot.adState = AdState.OnError;
            } else if (slot.adState != AdState.OnRequest && slot.adState != AdState.OnLoaded && slot.ad == null) {
                long currentTimeMillis = System.currentTimeMillis();
                PropertyInfo<Object>[] keys = AdStatsKeys.propertyKeys;
                long adTime = ((Number) AdStatsKeys.adTime.getValue(keys[0])).longValue();
                Format format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Days are compared as yyyy-MM-dd strings in the default locale; with adTime still
                // 0 on the first run the dates differ, so the reset branch runs.
                if (!Intrinsics.areEqual(format.format(Long.valueOf(adTime)), format.format(Long.valueOf(currentTimeMillis)))) {
                    // a new day started: reset the daily counters
                    AdStatsKeys.adTime.setValue(keys[0], Long.valueOf(currentTimeMillis));
                    AdStatsKeys.allShowCount.setValue(keys[5], Integer.valueOf(0));
                    AdStatsKeys.allClickCount.setValue(keys[6], Integer.valueOf(0));
                    Iterator it = AdListHolder.adConfigs.getValue().iterator();
                    while (it.hasNext()) {
                        AdConfigBean listed = (AdConfigBean) it.next();
                        String shownKey = listed.location + ".adShowed";
                        String clickedKey = listed.location + ".adClicked";
                        // Zeroes the stored per-slot counters under location-based keys, e.g.
                        // launcherI.adShowed and launcherI.adClicked.
                        PreferenceStore.put(0, shownKey);
                        PreferenceStore.put(0, clickedKey);
                    }
                    shouldRequest = true;
                } else if (((Number) AdStatsKeys.allShowCount.getValue(keys[5])).intValue() < ((Number) AdStatsKeys.allMaxShow.getValue(keys[3])).intValue() && ((Number) AdStatsKeys.allClickCount.getValue(keys[6])).intValue() < ((Number) AdStatsKeys.allMaxClick.getValue(keys[4])).intValue() && ((Number) this.clickedCounter.getValue(AdRetryLoader.adCounterProperties[1])).intValue() < slot.maxClick && ((Number) this.shownCounter.getValue(AdRetryLoader.adCounterProperties[0])).intValue() < slot.maxShow) {
                    shouldRequest = true;
                }
                if (!shouldRequest) {
                    slot.adState = AdState.OnError;
                    Log.e("TAG", slot.location + " Count out");
                }
            }
        }
        if (!shouldRequest) {
            return;
        }
        Object idResult;
        try {
            AdConfigBean<FullScreenAd> config = this.config;
            // A missing index, such as currentPosition past the end of id, is caught here and
            // becomes the empty string below.
            idResult = config.id.get(config.currentPosition);
        } catch (Throwable e) {
            idResult = KotlinHelpers.createFailure(e);
        }
        if (idResult instanceof Result.Failure) {
            idResult = "";
        }
        Intrinsics.checkNotNullExpressionValue(idResult, "runCatching { adModel.id…ition] }.getOrDefault(\"\")");
        String adUnitId = (String) idResult;
        AdRequestSpec.Builder builder = new AdRequestSpec.Builder();
        // Load timeout of 20 seconds.
        builder.settings.timeoutMillis = 20000;
        AdRequestSpec request = new AdRequestSpec(builder);
        FullScreenAd.load(ManagerAPP.instance, adUnitId, request, new FullScreenAdLoadCallback() {
            @Override
            public final void onFailed(AdLoadFailure failure) {
                // Failure handling is left to handleError, which receives the failure message.
                AdLoader.this.handleError(failure.message);
            }

            @Override
            public final void onLoaded(Object o) {
                FullScreenAd loadedAd = (FullScreenAd) o;
                AdRetryLoader adRetryLoader = AdLoader.this;
                // Locked on the loader so the four slot fields change together.
                synchronized (adRetryLoader) {
                    adRetryLoader.adSlot.loadTime = System.currentTimeMillis();
                    adRetryLoader.adSlot.ad = loadedAd;
                    adRetryLoader.adSlot.adState = AdState.OnLoaded;
                    adRetryLoader.adSlot.currentPosition = 0;
                    Log.e("TAG", adRetryLoader.adSlot.location + " onAdLoaded");
                }
            }
        });
        // While the state stays OnRequest, further retry calls send no new request.
        slot.adState = AdState.OnRequest;
        Log.e("TAG", slot.location + " onAdRequest");
    }
}
