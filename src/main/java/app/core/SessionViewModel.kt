package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SessionViewModel @Inject constructor(
    dataPref: CacheWrapper,
    deviceHash: DeviceHashProvider,
    logOutUseCase: PushTokenRefresher,
    cashierPrefs: CashierPrefs?
) : BaseViewModel() {

    private val deviceHash: DeviceHashProvider = deviceHash

    val cashierPrefs: CashierPrefs? = cashierPrefs

    private val logOutUseCase: PushTokenRefresher = logOutUseCase

    val dataPref: CacheWrapper = dataPref

    suspend fun loadDeviceHashSuffix(): String {
        val hash = deviceHash.refreshDeviceHash()
        // The subtraction runs after coerceAtMost, so start is length minus min(4, length). For
        // "a1b2c3", start is 2 and the result is "b2c3". Shorter hashes are returned whole.
        val start = hash.length - 4.coerceAtMost(hash.length)
        return hash.substring(start)
    }
}
