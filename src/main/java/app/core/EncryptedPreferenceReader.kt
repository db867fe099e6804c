/*
 * Reads one string value from the DataStore under a key scoped to the given property, decrypts it
 * with the delegate's SecretKey, and returns an empty string when nothing is stored.
 */
package app.core

import javax.crypto.SecretKey
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun EncryptedPreferenceReader(provider: DataStoreProperty, preferenceKey: KProperty<*>): String {
    val key = stringPreferencesKey(provider.scope(preferenceKey))

    return provider.dataStore.data.map { it[key] }.first()?.let {
        (provider.delegate.value as SecretKey).let{ key ->
            provider.dataStoreEngine.decrypt(it, key)
        }
    } ?:""
}
