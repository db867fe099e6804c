/*
 * Encrypts a string with the store's secret key and writes the result under the preference key
 * derived from the property through scope and toLogTag.
 */
package app.core

import androidx.datastore.preferences.core.edit
import javax.crypto.SecretKey
import kotlin.reflect.KProperty

internal suspend fun PayloadDecryptor(source: DataStoreProperty, key: KProperty<*>, value: String) {
    val preferenceKey = source.scope(key).toLogTag()
    val secretKey = source.secretKey.value as SecretKey
    val encrypted = source.cipher.encrypt(value, secretKey)
    source.dataStore.edit(StoreEncryptedValue(preferenceKey, encrypted, null))
}
