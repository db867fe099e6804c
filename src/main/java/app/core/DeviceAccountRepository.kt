/*
 * Wraps the API for device accounts: the accounts flow has each emission passed through
 * handleExceptionDataResult with the API's exception handler, and fetchInfo sends the device id
 * after refreshing the device hash, returning a flow whose success carries Unit.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.core.ApiEvent as ResultHandler
import app.core.SendTokenRequestModelApi as SendTokenRequestApiModel
import kotlin.Unit as DeviceAccountResult

class DeviceAccountRepository(
    private val api: ApiProvider,
    private val deviceHash: DeviceHashProvider,
    private val dataPref: CashierPrefs
) {
    suspend fun getAccountsFlow() =
        api.getAccounts()
            .map { it.handleExceptionDataResult(api.exceptionHandler) }

    suspend fun fetchInfo(deviceId: String): Flow<ResultHandler<DeviceAccountResult>> {
        val requestBody = SendTokenRequestApiModel(deviceId)
        // The hash is refreshed before the request flow is created.
        deviceHash.refreshDeviceHash()
        return api.fetchInfo(requestBody)
    }
}
