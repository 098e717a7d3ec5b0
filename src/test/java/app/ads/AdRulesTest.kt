/*
 * Robolectric tests for the ad rules, run against the shared AdConfigs.loader and the counters
 * stored through AdStatsKeys. Most tests set the stored day time and counters, empty the slot,
 * call retry, and then check the slot's AdState and how many request log lines were added. Idling
 * the main looper lets a queued load finish, while the expiry test waits in real time for a
 * background loop. Because the loader and counters are shared across tests, each test sets the
 * values it relies on before acting.
 */
package app.ads

import android.os.Looper
import fullscreen.FullScreenAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The launcher ad's rules: daily and per-slot caps, retries over the slot's ids, expiry, stored counters. */
@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    private val keys = AdStatsKeys.propertyKeys
    private val loader = AdConfigs.loader

    @After
    fun loadsSucceedAgain() {
        // Some tests set failLoadsWith to force failed loads, and clearing it here keeps that from
        // reaching later tests on the shared loader.
        FullScreenAd.failLoadsWith = null
    }

    /**
     * Counts log lines under the tag TAG that end in onAdRequest, and tests compare the count
     * before and after a call to see how many requests went out.
     */
    private fun requests() = ShadowLog.getLogsForTag("TAG").count { it.msg.endsWith("onAdRequest") }

    /** Today, with every daily and slot counter at 0. */
    private fun openCaps() {
        AdStatsKeys.adTime.setValue(keys[0], System.currentTimeMillis())
        AdStatsKeys.allShowCount.setValue(keys[5], 0)
        AdStatsKeys.allClickCount.setValue(keys[6], 0)
        loader.shownCounter.setValue(AdRetryLoader.adCounterProperties[0], 0)
        loader.clickedCounter.setValue(AdRetryLoader.adCounterProperties[1], 0)
    }

    private fun freeSlot() {
        loader.adSlot.adState = AdState.OnEmpty
        loader.adSlot.ad = null
    }

    @Test
    fun aNewDayResetsTheDailyCountersAndRequests() {
        // 86_400_000 ms is 24 hours, so the stored day is the previous one. The test expects retry
        // to zero the daily counts, including 50 shows and 20 clicks that block a request on the
        // same day, and then start a request.
        AdStatsKeys.adTime.setValue(keys[0], System.currentTimeMillis() - 86_400_000L)
        AdStatsKeys.allShowCount.setValue(keys[5], 50)
        AdStatsKeys.allClickCount.setValue(keys[6], 20)
        loader.shownCounter.setValue(AdRetryLoader.adCounterProperties[0], 20)
        freeSlot()
        loader.retry()
        assertEquals(0, AdStatsKeys.allShowCount.getValue(keys[5]))
        assertEquals(0, AdStatsKeys.allClickCount.getValue(keys[6]))
        assertEquals(0, loader.shownCounter.getValue(AdRetryLoader.adCounterProperties[0]))
        assertEquals(AdState.OnRequest, loader.adSlot.adState)
        // The request is only queued at first, and the slot reaches OnLoaded only after the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdState.OnLoaded, loader.adSlot.adState)
    }

    @Test
    fun theCapsStopARequestOnTheSameDay() {
        // Each triple is a counter, its key and a value the test expects to block a request: 50
        // daily shows, 20 daily clicks or 20 clicks on this slot. openCaps resets everything on
        // each pass, so only one cap is reached at a time.
        for ((count, key, value) in listOf(Triple(AdStatsKeys.allShowCount, keys[5], 50), Triple(AdStatsKeys.allClickCount, keys[6], 20),
                Triple(loader.clickedCounter, AdRetryLoader.adCounterProperties[1], 20))) {
            openCaps()
            count.setValue(key, value)
            freeSlot()
            val before = requests()
            loader.retry()
            assertEquals(AdState.OnError, loader.adSlot.adState)
            // A blocked retry must add no request log line, not just end in OnError.
            assertEquals(before, requests())
        }
        // The loop leaves the slot click counter at 20, so clearing it shows that retry goes ahead
        // once no cap is reached.
        loader.clickedCounter.setValue(AdRetryLoader.adCounterProperties[1], 0)
        freeSlot()
        loader.retry()
        assertEquals(AdState.OnRequest, loader.adSlot.adState)
    }

    @Test
    fun failedLoadsWalkTheIdsThenMakeOneMorePass() {
        openCaps()
        // With both ids failing, the test expects four requests: first, then second, then one more
        // pass over both. The slot ends in OnError with its position back at 0.
        val twoIds = AdLoader(AdConfigBean(arrayListOf("first", "second")))
        FullScreenAd.failLoadsWith = "No fill"
        val before = requests()
        twoIds.retry()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, requests() - before)
        assertEquals(AdState.OnError, twoIds.adSlot.adState)
        assertEquals(0, twoIds.adSlot.currentPosition)
    }

    @Test
    fun anAdOlderThanFiftyMinutesIsDropped() {
        loader.adSlot.adState
        // 3_060_000 ms is 51 minutes and 2_940_000 ms is 49 minutes, one on each side of the
        // fifty-minute limit the test names.
        val old = AdConfigBean<Any>(arrayListOf("old")).apply { ad = Any(); loadTime = System.currentTimeMillis() - 3_060_000L; adState = AdState.OnLoaded }
        val fresh = AdConfigBean<Any>(arrayListOf("fresh")).apply { ad = Any(); loadTime = System.currentTimeMillis() - 2_940_000L }
        AdListHolder.adConfigs.value.addAll(listOf(old, fresh))
        // The expiry loop looks every 30 s.
        for (i in 0 until 70) {
            // 70 polls of 500 ms wait up to 35 s, just over one 30-second cycle.
            if (old.ad == null) break
            Thread.sleep(500)
        }
        assertNull(old.ad)
        assertEquals(AdState.OnEmpty, old.adState)
        assertNotNull(fresh.ad)
    }
}
