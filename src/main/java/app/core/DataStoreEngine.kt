package app.core

import androidx.datastore.core.DataStore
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
    }
}
