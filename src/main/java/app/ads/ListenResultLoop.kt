package app.ads

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Polls the loader's ad slot until an ad is loaded, loading fails, or the timeout passes, then
 * runs block once on the lifecycle owner's scope.
 */
class ListenResultLoop(
    private val loader: AdRetryLoader<Any>,
    private val lifecycleOwner: LifecycleOwner,
    private val startTime: Long,
    private val timeout: Long,
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Once the polling scope has been cancelled, this check ends the loop.
            val job = scope.coroutineContext[Job]
            if (job != null && !job.isActive) return

            // The slot is read every 200 ms.
            delay(200)
            val slot = loader.adSlot

            when {
                // A loaded ad that has not been shown yet counts as a result; it waits 5 s, then 1
                // s more after resuming.
                slot.ad != null && slot.adState != AdState.OnShowed -> {
                    delay(5000)
                    // block runs in lifecycleScope so it still runs after the polling scope below
                    // is cancelled; whenResumed holds it until the owner is resumed.
                    lifecycleOwner.lifecycleScope.launch {
                        lifecycleOwner.whenResumed {
                            // Any exception from block is caught here, so it does not reach
                            // lifecycleScope.
                            runCatching {
                                delay(1000)
                                block()
                            }
                            // stop the launched coroutine once the block has run
                            this@launch.cancel()
                        }
                    }
                    // Cancelling the polling scope stops further polling.
                    scope.cancel()
                }
                slot.adState == AdState.OnError -> {
                    delay(5000)
                    lifecycleOwner.lifecycleScope.launch {
                        lifecycleOwner.whenResumed {
                            runCatching {
                                delay(1000)
                                block()
                            }
                            this@launch.cancel()
                        }
                    }
                    scope.cancel()
                }
                else -> {
                    // Both values are in milliseconds: with startTime 10000 and timeout 3000, this
                    // fires at 13000 or later, and block then runs without the extra delays.
                    if (System.currentTimeMillis() - startTime >= timeout) {
                        lifecycleOwner.lifecycleScope.launch {
                            lifecycleOwner.whenResumed {
                                runCatching {
                                    block()
                                }
                                this@launch.cancel()
                            }
                        }
                        scope.cancel()
                    }
                }
            }
        }
    }
}
