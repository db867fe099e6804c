/*
 * Saves the owner's cached value to its DataStore under a key named from the property, encrypted
 * with the page id as text; a null page id encrypts with "null".
 */
package app.core

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.reflect.KProperty

class EncryptedPageSaver(
    private val owner: OverlayState,
    private val key: KProperty<*>,
    private val pageId: Int?,
) {
    suspend fun save() {
        val opid = stringPreferencesKey(owner.keyName(key))
        val operationId = pageId.toString()
        val encryptedLoginData = owner.cipher.encrypt(operationId, owner.cachedValue.value)
        owner.host.edit { it[opid] = encryptedLoginData }
    }
}
