/*
 * Wraps one delete-deposit call in a cold flow that first emits Empty. It then emits the handler's
 * null-data error, a Success with the typed result, or an ErrorResult3 that names the unexpected
 * type.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DepositDeleteFlow(
    private val exceptionHandler: ExceptionHandler,
    private val historyProvider: HistoryApiHolder,
    private val deposit: DeleteDepositRequestApiModel,
) {
    fun deleteDeposit(): Flow<Any> = flow {
        emit(Empty)
        val apiService = HistoryApiHolder.getHistoryApi(historyProvider)

        val value = apiService.deleteDeposit(deposit)
        if (value == null) {
            emit(exceptionHandler.nullDataError())
            return@flow
        }
        if (value is DeleteDepositResult) {
            // The closed-account check sees the same result before Success is emitted.
            exceptionHandler.emitClosedAccount(value)
            emit(Success(value))
        } else {
            emit(ErrorResult3(Throwable(("Expected ${DeleteDepositResult::class} found ${value::class}"))))
        }
    }
}
