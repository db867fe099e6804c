/*
 * Builds a cold flow that emits Empty first, then queries checkWithdrawCode with token and code
 * and emits either an error or Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.deposite.data.api.model.result.CheckWithdrawalCodeResultModelApi
import kotlinx.coroutines.flow.flow

fun checkWithdrawalCodeFlow(handler: ExceptionHandler, depositApi: DepositApiHolder, code: String, token: String)= flow {
    emit(Empty)
    val t = depositApi.depositApi.checkWithdrawCode(token, code)
    when (t) {
        null -> { emit(handler.nullDataError()); return@flow }
        !is CheckWithdrawalCodeResultModelApi -> {
            emit(ErrorResult3(
                Throwable(
                    "Expected ${CheckWithdrawalCodeResultModelApi::class} found ${t::class}"
                )
            ))
            return@flow
        }
    }
    // Runs only after both error branches returned, so t is a non-null
    // CheckWithdrawalCodeResultModelApi here.
    handler.emitClosedAccount(t)
    emit(Success(t))
}
