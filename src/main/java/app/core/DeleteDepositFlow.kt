/*
 * Turns a delete-deposit call into flow events: Empty first, then a null-data error, a
 * type-mismatch error or Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class DeleteDepositFlow(
    private val exceptionHandler: ExceptionHandler,
    private val repository: HistoryApiHolder,
    private val deposit: DeleteDepositRequestApiModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Sent before the call so collectors see a pending state.
        collector.emit(Empty)

        val result = HistoryApiHolder.getHistoryApi(repository).deleteDeposit(deposit)

        if (result == null) {
            collector.emit(exceptionHandler.nullDataError())
            return
        }
        // The error names the expected and actual classes.
        if (result !is DeleteDepositResult) {
            collector.emit(
                ErrorResult3(
                    Throwable("Expected ${DeleteDepositResult::class} found ${result::class}")
                )
            )
            return
        }
        // The result goes to the closed-account check before Success is emitted.
        exceptionHandler.emitClosedAccount(result)
        collector.emit(Success(result))
    }
}
