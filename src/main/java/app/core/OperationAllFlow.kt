/*
 * Wraps the fetch of all operations in a cold flow. It emits Empty first, then the handler's
 * null-data error, a Success with the list after the closed-account check, or an ErrorResult3 that
 * names the unexpected type.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OperationAllFlow(
    private val exceptionHandler: ExceptionHandler,
    private val historyProvider: HistoryApiHolder,
) {
    fun operationAll(): Flow<Any> = flow {
        emit(Empty)
        val apiService = HistoryApiHolder.getHistoryApi(historyProvider)

        val value = apiService.getOperationAll()
        if (value == null) {
            emit(exceptionHandler.nullDataError())
            return@flow
        }
        // Only the list type is checked, not the types of its elements.
        if (value is List<*>) {
            exceptionHandler.emitClosedAccount(value)
            emit(Success(value))
        } else {
            emit(ErrorResult3(Throwable(("Expected ${List::class} found ${value::class}"))))
        }
    }
}
