/*
 * Reads one value from the preferences DataStore on appContext synchronously, blocking the calling
 * thread until the first snapshot is mapped to the key's value or the given default.
 */
package app.ads

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking

fun readData(key: Preferences.Key<Any>, defaultValue: Any): Any {
    var value = defaultValue
    runBlocking {
        appContext.dataStore.data
            .catch { exception ->
                // Read failures fall back to empty preferences; anything else is rethrown
                if (exception is IOException) {
                    exception.printStackTrace()
                    // Emitting empty preferences lets the lookup below return defaultValue instead
                    // of ending the flow with the error.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs -> prefs[key] ?: defaultValue }.take(1).collect { result -> value = result }
    }
    return value
}
