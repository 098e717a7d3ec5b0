package app.ads

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.lanlevio.file.manager.tool.ManagerAPP

/** The application's context, for stores read outside any screen. */
val appContext: Context
    get() = ManagerAPP.instance

/** The app's stored values (counters, times), one DataStore file per process. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
