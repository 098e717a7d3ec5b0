package jvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs a coroutine block to its end on the calling thread. */
object BlockingRunner {
    @JvmStatic
    fun run(block: suspend CoroutineScope.() -> Unit) {
        runBlocking(block = block)
    }
}
