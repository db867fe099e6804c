/*
 * Encrypts the identifier as text with the session's cipher and secret key, then stores it in the
 * data store under a string key named from keyProvider.
 */
package app.core

class SecureRequestSender(private val session: DataStoreProperty, private val keyProvider: PreferenceField, private val identifier: Long?) {
    public suspend fun send() {
        val preferenceKey = stringPreferenceKey(session.keyNameOf(keyProvider))
        // A missing identifier is stored as the text "null"
        val plainId = identifier.toString()
        val key = session.secretKey
        val encryptedId = session.cipher.encrypt(plainId, key)
        editPreferences(session.dataStore) { it[preferenceKey] = encryptedId }
    }
}
