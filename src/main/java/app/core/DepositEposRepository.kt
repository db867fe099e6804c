package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * EPOS (CashPay) deposits: the EPOS accounts of the cash desk (cashdbcore/GetAccounts), the link
 * of the chosen account for the payment page (PrepaidBalance/UserToken) and the payment token
 * (PrepaidBalance/Token, kept in the prefs). Each call gives a flow of ApiEvent: Empty, then
 * Success with the server's reply or an ErrorResult; after a 401 the handler resolved the request
 * is sent once more.
 */
class DepositEposRepository(
    val dataSource: SourceOne,
    val prefs: CashierPrefs,
) {

    val exceptionHandler get() = dataSource.exceptionHandler

    /** The address the CashPay page is served from. */
    val urlProvider get() = dataSource.baseUrlProvider

    fun accounts(): Flow<ApiEvent<*>> = retried {
        emit(Empty)
        val reply = dataSource.depositApi.getAccounts()
        exceptionHandler.emitClosedAccount(reply)
        emit(Success(reply))
    }

    /** Links the account the cashier chose; the page then deposits to it. */
    fun accountToken(userId: Long): Flow<ApiEvent<*>> = retried {
        DepositAccountTokenFlow(exceptionHandler, dataSource, AccountRequest(userId)).run(this)
    }

    /** The payment token, stored as the web pay token once the server gave it. */
    fun webPayToken(): Flow<ApiEvent<*>> = retried {
        authResultFlow(exceptionHandler, dataSource).collect { event ->
            if (event is ApiEvent.Success<*>) (event.value as AuthResult).token?.let { prefs.tokenWebPay = it }
            emit(event as ApiEvent<*>)
        }
    }

    private fun retried(request: suspend FlowCollector<ApiEvent<*>>.() -> Unit): Flow<ApiEvent<*>> {
        val handler = exceptionHandler
        return flow(request).catch { error ->
            if (handler.handleUnauthorized(error, false) == null) {
                emitAll(flow(request).catch { retryError -> emit(handler.toErrorResult(retryError)) })
            } else {
                emit(handler.toErrorResult(error))
            }
        }
    }
}

// The flows of this feature name the EPOS API holder so.
typealias DepositEposDataSource = SourceOne
