/*
 * Emits Loading, then the operation period between from and to, fetched through the history API,
 * as a null-data error, a Failure on a type mismatch, or SuccessState. Used as a suspend function,
 * it sends these same states into the given collector.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class OperationPeriodFlow2(
    private val exceptionHandler: ExceptionHandler, private val historyProvider: HistoryApiHolder,
    private val from: String,
    private val to: String
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Each call builds and runs a fresh flow, so the history API is queried again.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(invoke())

    public suspend operator fun invoke() = flow {
        emit(Loading)
        val result = HistoryApiHolder.getHistoryApi(historyProvider).getOperationPeriod(from, to)
        if (result == null) {
            emit(exceptionHandler.nullDataError())
            return@flow
        }
        // Only the outer type is checked; list elements are not.
        if (result !is List<*>) {
            emit(Failure(Throwable("Expected " + List::class + " found " + result::class)))
            return@flow
        }
        exceptionHandler.emitClosedAccount(result)
        emit(SuccessState(result))
    }
}
