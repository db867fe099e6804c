/*
 * Works as a suspend function of (collector, cause), so it can be passed wherever a flow catch
 * handler of that shape is expected. invoke forwards to collect, which turns the cause into an
 * error event through the handler and emits it downstream.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class ErrorRecoveryCollector(
    private val handler: ExceptionHandler,
    private val variant: Int
) : suspend (FlowCollector<ApiEvent<*>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiEvent<*>>, cause: Throwable) = collect(collector, cause)

    suspend fun collect(
        collector: FlowCollector<ApiEvent<*>>,
        cause: Throwable
    ) {
        // Failures while emitting the error are ignored
        runCatching { collector.emit(handler.toErrorResult(cause)) }
    }
}
