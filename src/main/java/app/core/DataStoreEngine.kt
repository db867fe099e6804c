package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Reads and writes single typed values of the cashier's preferences store for the property
 * delegates of CashierPrefs. Callers are plain getters and setters, so each call blocks until the
 * store has answered or the edit has been written.
 */
class DataStoreEngine {

    /** The value stored under key, or null when nothing is stored there. */
    fun <T> read(dataStore: DataStore<Preferences>, key: Preferences.Key<T>): T? =
        runBlocking { dataStore.data.first()[key] }

    /** Stores value under key; a null value removes the key. */
    fun <T> write(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, value: T?) {
        runBlocking {
            dataStore.edit { preferences ->
                if (value == null) preferences.remove(key) else preferences[key] = value
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT = DataStoreEngine()

        private val openStores = HashMap<String, DataStore<Preferences>>()

        /**
         * DataStore allows one active store per file in a process: a second CashierPrefs over the
         * same file gets the store the first one opened, and create runs only for a file not yet open.
         */
        @JvmStatic
        fun single(context: Context, name: String, create: () -> DataStore<Preferences>): DataStore<Preferences> =
            synchronized(openStores) {
                openStores.getOrPut(context.applicationContext.preferencesDataStoreFile(name).absolutePath, create)
            }
    }
}
