package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SessionRepository(
    val api: ApiSessionHolder,
    val dataStore: CashierPrefs,
    val deviceHash: DeviceHashProvider
) {

    suspend fun fetchDeviceHash(): LoginFingerprintRequest = LoginFingerprintRequest(
        deviceHash = deviceHash.refreshDeviceHash()
    )

    suspend fun loadSession(): Flow<SessionNetworkEvent> {
        // The hash is refreshed once, when loadSession is called, so the recover path resends the
        // same fingerprint.
        val fingerprint = fetchDeviceHash()
        val handler = api.exceptionHandler
        return flow {
            emit(handler.call { api.fingerPrint(fingerprint) })
        }.catch {
            emit(handler.recover(it) { api.fingerPrint(fingerprint) })
        }.map { dataStore.handleResponse(it) }
    }

    suspend fun observeMessages(userId: Long): Flow<MessagesLiveData> {
        // Without a cash id no request is made, and the flow emits only FindUsersError.
        val cashId = dataStore.cashId ?: return flow {
            emit(MessagesLiveData.FindUsersError())
        }
        // userId is sent as its decimal string.
        val requestBody = FindUserRequestModel(cashId, userId.toString())
        val handler = api.exceptionHandler
        return flow {
            emit(handler.call { api.findUser(requestBody) })
        }.catch {
            emit(handler.recover(it) { api.findUser(requestBody) })
        }.map { dataStore.handleResponse(it) }
    }

    suspend fun logout(): Flow<BalanceOperationEvent> {
        // The flag is cleared as soon as logout is called, before the flow is collected, even if
        // it is never collected.
        dataStore.setChangeBalance(changeBalance = false)
        val handler = api.exceptionHandler
        return flow {
            emit(handler.call { api.balance() })
        }.catch {
            emit(handler.recover(it) { api.balance() })
        }.map { dataStore.handleResponse(it) }
    }
}
