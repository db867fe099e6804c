package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class OperationPeriodFlow2(
    private val uidQuery: ExceptionHandler, private val bidQuery: HistoryApiHolder,
    private val operationName: String,
    private val operationCode: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(invoke())

    public suspend operator fun invoke() = flow {
        emit(Loading)
        val result = HistoryApiHolder.getHistoryApi(bidQuery).getOperationPeriod(operationName, operationCode)
        // A null response emits the handler's null-response error and ends the flow without a
        // success state.
        if (result == null) {
            emit(uidQuery.nullDataError())
            return@flow
        }
        // Any non-list result becomes an ErrorState that names the actual class.
        if (result !is List<*>) {
            emit(Failure(Throwable("Expected " + List::class + " found " + result::class)))
            return@flow
        }
        uidQuery.emitClosedAccount(result)
        emit(SuccessState(result))
    }
}
