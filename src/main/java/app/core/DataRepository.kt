package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DataRepository  (
    val api: ErrorSource,
    private val dataPref: CashierPrefs
) {
    suspend fun loadChats(): Flow<Any?> {
        val exceptionHandler = api.exceptionHandler
        // A cold flow that runs only when collected. Upstream exceptions go to the handler's
        // recover (one retry after a refreshed 401) instead of reaching the collector.
        val chats = flow {
            VerificationStateFlow(exceptionHandler, api, this)
        }.catch { exception ->
            emit(exceptionHandler.recover(exception) { api.verificationRequest.isNeedVerification() })
        }
        // The answer is kept as the cashier's need-verification flag; every event is passed on.
        return chats.map { event ->
            val result = (event as? Success<*>)?.value
            if (result is NeedVerificationResultModel) dataPref.setNeedVerification(result.verification)
            event
        }
    }
}
