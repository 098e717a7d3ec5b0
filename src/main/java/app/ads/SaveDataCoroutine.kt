package app.ads

import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking

/**
 * Blocks the caller until the edit finishes; the runtime type of value picks the key type stored
 * under name.
 */
fun saveData(value:Any,name:String) = runBlocking {
        // Types other than the six listed write nothing and raise no error.
        appContext.dataStore.edit {saveData -> when (value) {
                is Int -> saveData[intPreferencesKey(name)] = value
                is String -> saveData[stringPreferencesKey(name)] = value
                is Long -> saveData[longPreferencesKey(name)] = value
                is Float -> saveData[floatPreferencesKey(name)] = value
                is Boolean -> saveData[booleanPreferencesKey(name)] = value
                is Double -> saveData[doublePreferencesKey(name)] = value
                else -> {}
        }}
}
