/*
 * Acts as an a_2 callback that, when enabled, builds and sends a GET request for the cloud bridge
 * settings path. It also offers static helpers for building messages and for turning ad state
 * codes into names.
 */
package app.ads

import d4.a0_2
import d4.j0_2
import d4.k0_2
import d4.x_2

import g4.c_2

import org.json.JSONException

import t4.l_2.a_2

class CloudSettingsLoader : a_2 {

    // Requests the cloud bridge settings once the feature is reported as enabled
    override fun a(enabled: Boolean) {
        // A false argument does nothing.
        if (enabled) {
            val behavior = k0_2.APP_EVENTS
            try {
                val callback = c_2()
                val request = a0_2(
                    null,
                    "/cloudbridge_settings" + x_2.b(),
                    null,
                    j0_2.GET,
                    callback,
                    32
                )
                x_2.i(behavior)
                request.d()
            } catch (e: JSONException) {
                x_2.i(behavior)
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildMessage(prefix: String, first: Int, middle: String, second: Int, suffix: String): StringBuilder {
            // For example, buildMessage("a", 1, "-", 2, "b") gives "a1-2b".
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        @JvmStatic
        @JvmName("stateName")
        fun adStateName(state: Int): String {
            // Codes 1 to 6 map to names; any other code, including 0, returns the text "null"
            // rather than a null reference.
            return when (state) {
                1 -> "OnRequest"
                2 -> "OnLoaded"
                3 -> "OnError"
                4 -> "OnEmpty"
                5 -> "OnShowed"
                6 -> "OnRepeat"
                else -> "null"
            }
        }
    }
}
