package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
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

    suspend fun observeMessages(userId: Long): Flow<ApiEvent<*>> {
        val handler = api.exceptionHandler
        // Without a cash id no request is made, and the flow emits only the missing-data error.
        val cashId = dataStore.cashId ?: return flow {
            emit(handler.nullDataError())
        }
        // userId is sent as its decimal string.
        val requestBody = FindUserRequestModel(cashId, userId.toString())
        // After a 401 that the handler resolved (token refreshed) the lookup is sent once more.
        return flow(UserLookupFlow(handler, api, requestBody)).catch {
            if (handler.handleUnauthorized(it, false) == null) {
                emitAll(flow(UserLookupFlow(handler, api, requestBody)).catch { e -> emit(handler.toErrorResult(e)) })
            } else {
                emit(handler.toErrorResult(it))
            }
        }
    }

    /**
     * Keeps the session of a log-in the server accepted: its token pair, the token's expiry, the
     * cashier's user id and the cash desk it was given for.
     */
    fun persistSession(session: LogonResultInfo, cashId: Int) {
        dataStore.setToken(session.token)
        dataStore.setTokenExpiry(session.tokenExpiry)
        dataStore.setRefreshToken(session.refreshToken)
        dataStore.setUserId(session.userData.userId)
        dataStore.setCashId(cashId.toLong())
    }

    /** An event handled as this repository's flows handle theirs (a balance in it is stored). */
    fun handle(event: SessionEvent) = dataStore.handleResponse(event)

    suspend fun loadBalance(): Flow<BalanceOperationEvent> {
        // The flag is cleared as soon as loadBalance is called, before the flow is collected, even if
        // it is never collected.
        dataStore.setChangeBalance(false)
        val handler = api.exceptionHandler
        return flow {
            emit(handler.call { api.balance() })
        }.catch {
            emit(handler.recover(it) { api.balance() })
        }.map { dataStore.handleResponse(it) }
    }
}

/** The device check's result as the session flow emits it. */
typealias SessionNetworkEvent = ApiEvent<FingerprintCheckResult>

/** A device check's event as SessionEventCollector hands it to the repository. */
typealias SessionEvent = SessionNetworkEvent

/** The office balance as the balance flow emits it. */
typealias BalanceOperationEvent = ApiEvent<BalanceResultApiModel>

private suspend fun ApiSessionHolder.fingerPrint(request: LoginFingerprintRequest): FingerprintCheckResult =
    ApiSessionHolder.getSession(this).checkFingerPrint(request)

private suspend fun ApiSessionHolder.balance(): BalanceResultApiModel = ApiSessionHolder.getSession(this).getBalance()

/** A balance that came back is stored (KEY_BALANCE); every event is passed on as it is. */
private fun <T> CashierPrefs.handleResponse(event: ApiEvent<T>): ApiEvent<T> {
    val value = (event as? Success<*>)?.value
    if (value is BalanceResultApiModel) setBalance(value.balance)
    return event
}
