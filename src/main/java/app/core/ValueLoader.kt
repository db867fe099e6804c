package app.core

import javax.crypto.SecretKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ValueLoader(
    private val dependencies: OverlayState,
    private val seed: SettingKey
) {
    /**
     * The stored value is looked up under the string key built from seed.
     */
    suspend fun load(): Double? {
        // Получаем ключ настройки из делегата
        val prefix = STCFactory.stringKey(dependencies.delegate(seed))

        // Загружаем сохранённое значение
        val v = dependencies.host.data().map { it[prefix] }.first()

        // Пытаемся расшифровать и получить double
        if (v != null) {
            val key: SecretKey = dependencies.anchor.value
            // A stored string that does not parse as a double counts as missing and falls back to
            // pending.
            val result = dependencies.cipher.decrypt(v, key).toDoubleOrNull()
            if (result != null) return result
        }

        // Если ничего не нашли → возвращаем сохранённый по умолчанию
        return dependencies.pending
    }
}
