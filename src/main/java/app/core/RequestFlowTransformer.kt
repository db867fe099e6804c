/*
 * Maps one request result onto the collector. An error becomes an API-typed confirm-action
 * mapping, and Empty becomes a cancel. A success forwards the user flow loaded from it with the
 * stored timeout.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class RequestFlowTransformer(
    private val source: SessionUseCase,
    private val timeoutMillis: Long
) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        when (value) {
            is ErrorResult3 ->
                collector.emitAll(flowOf(ConfirmActionMapper.fromEvent<Any?>(value, ErrorType.API)))
            Empty ->
                collector.emitAll(flowOf(ConfirmActionCancel))
            is Success<*> ->
                collector.emitAll(source.loadUserFlow(value, timeoutMillis))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
