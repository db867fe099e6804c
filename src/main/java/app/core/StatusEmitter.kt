/*
 * Emits Empty, calls setStatus with the stored request, reports through emitClosedAccount, then
 * emits Success(Unit). If setStatus throws, Success is never emitted and the exception reaches the
 * collector.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class StatusEmitter(
    private val exceptionHandler: ExceptionHandler,
    private val apiProvider: ApiProvider,
    private val statusRequest: StatusRequest,
) {
    suspend fun emit(flowCollector: FlowCollector<Any>): Unit {
        flowCollector.emit(Empty)
        apiProvider.api.setStatus(statusRequest)
        exceptionHandler.emitClosedAccount(Unit)
        return flowCollector.emit(Success(Unit))
    }
}
