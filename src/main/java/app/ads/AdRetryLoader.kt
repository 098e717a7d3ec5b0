/*
 * Tracks loading of one ad slot through its list of ids and clears loaded ads once they go stale.
 * Each instance adds its slot to the shared AdListHolder.adConfigs if it is absent. The first
 * instance created starts a background loop over every registered slot. handleError moves to the
 * next id and calls the subclass's retry, allows one extra pass when the slot repeats, and
 * otherwise marks the slot OnError.
 */
package app.ads

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

import jvm.NamedPropertyReference
import reflect.PropertyInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch


/**
 * Each instance registers its slot in the shared list; the first one starts the expiry loop over all slots.
 */
abstract class AdRetryLoader<T>(@JvmField val adSlot: AdConfigBean<T>) {
    @JvmField val shownCounter = PreferenceDelegate<Any>(0, "${adSlot.location}.adShowed")
    @JvmField val clickedCounter = PreferenceDelegate<Any>(0, "${adSlot.location}.adClicked")
    private var repeating = false

    init {
        if (!AdListHolder.adConfigs.value.contains(adSlot))
            AdListHolder.adConfigs.value.add(adSlot)
        // compareAndSet lets only the first constructor in the process start the loop, which runs
        // on the IO dispatcher and keeps no reference, so nothing here cancels it.
        if (expiryLoopStarted.compareAndSet(false, true)) CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            while (isActive) {
                delay(30_000)
                val current = System.currentTimeMillis()
                // Drop loaded ads that are older than 50 minutes
                AdListHolder.adConfigs.value.forEach { slot ->
                    slot.apply {
                        if (ad != null) {
                            val loaded = loadTime
                            // 3_000_000 ms is 50 minutes; a loadTime of 0 is skipped, so such ads
                            // are never expired.
                            if (loaded != 0L && current - loaded >= 3_000_000L) {
                                ad = null
                                adState = AdState.OnEmpty
                            }
                        }
                    }
                }
            }
        }
    }


    fun handleError(error: String) {
        adSlot.run {
            // With three ids, positions 0 and 1 move to the next id; a failure at position 2
            // resets to 0.
            if (currentPosition < id.size - 1) {
                // Try the next ad id of this slot
                currentPosition++
                adState = AdState.OnRepeat
                Log.e("TAG", "$location onRepeat")
                retry()
            } else {
                currentPosition = 0
                // The repeating flag allows one more full pass over all ids; a second exhaustion
                // reports OnError and clears the flag, so a later failure cycle may repeat again.
                if (repeat && !repeating) {
                    repeating = true
                    adState = AdState.OnRepeat
                    Log.e("TAG", "$location onRepeat")
                    retry()
                } else {
                    repeating = false
                    adState = AdState.OnError
                    Log.e("TAG", "$location onAdError $error")
                }
            }
        }
    }

    abstract fun retry()

    companion object {
        private val expiryLoopStarted = AtomicBoolean()

        /** Keys of the slot's two stored counters: 0 shown, 1 clicked. */
        @JvmField
        val adCounterProperties: Array<PropertyInfo<Any>> = arrayOf(
            NamedPropertyReference("adShowCount", "getAdShowCount()I"),
            NamedPropertyReference("adClickCount", "getAdClickCount()I")
        )
    }
}
