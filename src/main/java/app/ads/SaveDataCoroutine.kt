/*
 * Writes one value to the preferences DataStore on appContext, blocking the caller until the edit
 * finishes; the value's runtime type picks which typed key is built from the name.
 */
package app.ads

import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking

fun saveData(value:Any,name:String) = runBlocking {
        // A value of any other type falls into the empty else branch, so the edit stores nothing.
        appContext.dataStore.edit {prefs -> when (value) {
                is Int -> prefs[intPreferencesKey(name)] = value
                is String -> prefs[stringPreferencesKey(name)] = value
                is Long -> prefs[longPreferencesKey(name)] = value
                is Float -> prefs[floatPreferencesKey(name)] = value
                is Boolean -> prefs[booleanPreferencesKey(name)] = value
                is Double -> prefs[doublePreferencesKey(name)] = value
                else -> {}
        }}
}
