/*
 * Encrypts the enabled flag's text (true, false or null) with the anchor and has the host write it
 * under a key derived from the request.
 */
package app.core

import app.core.dN

class SecureTokenSaver(
    private val secrets: OverlayState,
    private val request: dN,
    private val enabled: Boolean?
) {

    suspend fun save() {
        val cache = BufferConfig.keyFor(secrets.delegate.invoke(request))
        val config = enabled.toString()

        val encrypted = Encryptor.encrypt(config, secrets.anchor)

        ExecutorBase.execute(secrets.host, EncryptedValueWriter(cache, encrypted, null))
    }
}
