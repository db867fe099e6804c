package app.core

import com.lorrabex.deposite.data.api.model.request.DepositRequestModelApi
import com.lorrabex.deposite.data.api.model.request.DepositWithdrawalRequestModelApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The cash desk's money operations on a player: a deposit (cashdbcore/Deposit/Add), the check of a
 * payout code (Deposit/CheckCodePayout) and the payout itself (Deposit/Payout). Each call gives a
 * flow of ApiEvent: Empty, then Success with the server's reply or an ErrorResult. After a 401
 * that the handler resolved (token refreshed) the request is sent once more.
 */
class FinanceRepository(
    private val source: DepositApiHolder,
    val prefs: CashierPrefs,
    private val deviceHash: DeviceHashProvider,
) {

    /** The deposit carries the device hash as appGuid, as the login does. */
    suspend fun deposit(amount: Double, userToken: String): Flow<ApiEvent<*>> {
        val request = DepositRequestModelApi(amount, userToken, deviceHash.refreshDeviceHash())
        // The office asks the server for its balance again, as after a cancelled deposit.
        prefs.setChangeBalance(true)
        return retried { makeDepositFlow(this, source.exceptionHandler, source, request) }
    }

    fun checkWithdrawCode(code: String, userToken: String?): Flow<ApiEvent<*>> =
        retried { WithdrawCodeCheckFlow(source.exceptionHandler, source, code, userToken.orEmpty())(this) }

    fun payout(code: String, userToken: String): Flow<ApiEvent<*>> {
        val request = DepositWithdrawalRequestModelApi(code, userToken)
        prefs.setChangeBalance(true)
        return retried { DepositWithdrawalFlow(source.exceptionHandler, source, request)(this) }
    }

    private fun retried(request: suspend FlowCollector<ApiEvent<*>>.() -> Unit): Flow<ApiEvent<*>> {
        val handler = source.exceptionHandler
        return flow(request).catch { error ->
            if (handler.handleUnauthorized(error, false) == null) {
                emitAll(flow(request).catch { retryError -> emit(handler.toErrorResult(retryError)) })
            } else {
                emit(handler.toErrorResult(error))
            }
        }
    }
}
