/*
 * Produces SHA-256 device hashes keyed by a prefix, hashing the text "prefix:id". The id is loaded
 * on the IO dispatcher from the advertising id, falling back to the Android id and then to a
 * random UUID kept in CashierPrefs. refreshDeviceHash uses the current cash id as the prefix and
 * stores the result in primaryHash, while computeDefaultHash uses "0". Every load also records the
 * id in deviceId.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.common.hash.Hashing
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceHashProvider(
    private val context: Context,
    private val dataPref: CashierPrefs,
) {
    var deviceId: String = ""
    var primaryHash: String = ""
    private var cachedAndroidId: String = ""
    var secondaryHash: String = ""

    // The store the primary hash is keyed with: the cash the cashier works at (0 before a login).
    val idSource = StoreId(dataPref)

    fun encode(deviceId: String?, prefix: String): String = hashDeviceId(deviceId, prefix)

    @SuppressLint("HardwareIds")
    private fun hashDeviceId(deviceId: String?, prefix: String): String = try {
        // A null, empty or ZERO_ANDROID_ID id is replaced by getAndroidId(); prefix "5" with id
        // "abc" hashes "5:abc".
        val androidId: String = ("$prefix:${(deviceId?.takeUnless { it == ZERO_ANDROID_ID || it.isEmpty() } ?: getAndroidId())}")
        Hashing.sha256().hashString(androidId, StandardCharsets.UTF_8).toString()
    } catch (e: Exception) {
        // If hashing throws, the Android id is returned as it is, without hashing.
        getAndroidId()
    }

    private fun getAndroidId(): String {
        var varDeviceId = context.contentResolver.let { Settings.Secure.getString(it, Settings.Secure.ANDROID_ID) }
        if (varDeviceId == null) {
            // Fall back to a stored random id, generated once.
            varDeviceId = dataPref.deviceUUID.ifEmpty {
                UUID.randomUUID().toString().also {
                    dataPref.deviceUUID = it
                }
            }
        }
        return varDeviceId
    }

    suspend fun refreshDeviceHash(): String {
        // The prefix is the cash id, or 0 when there is none, so the same device hashes
        // differently for each cash.
        primaryHash = hashDeviceId(loadDeviceId(), idSource.value().toString())
        return primaryHash
    }

    suspend fun computeDefaultHash(): String = hashDeviceId(loadDeviceId(), "0")

    private suspend fun loadDeviceId(): String {
        val varDeviceId = withContext(Dispatchers.IO) {
            // Any exception from the advertising id lookup falls back to getAndroidId().
            runCatching {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                DeviceIdResult(id)
            }.getOrElse { DeviceIdResult(getAndroidId()) }
        }
        deviceId = varDeviceId.id
        return deviceId
    }

    companion object {
        const val ZERO_ANDROID_ID = "00000000-0000-0000-0000-000000000000"
    }
}

/** The device id read on IO; a missing advertising id reads as "", which hashes as the Android id. */
class DeviceIdResult(id: String?) {
    val id: String = id.orEmpty()
}

class StoreId(private val pref: CashierPrefs) {
    fun value(): Long = pref.cashId ?: 0L
}
