/*
 * Hilt view model that holds the session dependencies and returns the tail of a refreshed device
 * hash.
 */
package app.core

import core.SessionInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SessionViewModel @Inject constructor(
    dataPref: CashierPrefs,
    deviceHash: DeviceHashProvider,
    logOutUseCase: PushTokenRefresher,
    cashierPrefs: SessionInteractor?
) : BaseViewModel() {

    private val deviceHash: DeviceHashProvider = deviceHash

    val cashierPrefs: SessionInteractor? = cashierPrefs

    private val logOutUseCase: PushTokenRefresher = logOutUseCase

    val dataPref: CashierPrefs = dataPref

    suspend fun loadDeviceHashSuffix(): String {
        val hash = deviceHash.refreshDeviceHash()
        // The start index is length minus min(4, length). A 6-character hash starts at 2 and a
        // 2-character hash starts at 0, so at most 4 characters are returned.
        val start = hash.length - 4.coerceAtMost(hash.length)
        return hash.substring(start)
    }
}
