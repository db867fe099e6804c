/*
 * Reads one encrypted entry from a DataStore-backed property, decrypts it with the property's
 * delegate value and returns it as a Long. It returns 0 when nothing is stored.
 */
package app.core

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.first

internal class SecretTokenParser(
    private val store: DataStoreProperty<PasswordData>,
    private val keyInput: KProperty<*>
) {
    suspend fun parse(): Long {
        val key = BufferConfig.keyOf(store.scope.invoke(keyInput))
        // No stored value yields 0
        val encrypted = PreferenceKeyFlow(store.dataStore.data, key, 3).first() ?: return 0

        return store.dataStoreEngine.decrypt(encrypted, store.delegate.value).toLong()
    }
}
