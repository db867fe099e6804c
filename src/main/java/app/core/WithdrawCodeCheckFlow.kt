/*
 * Flow body that checks a withdrawal code. It emits Empty, calls checkWithdrawCode with the
 * operation id and code, and then emits exactly one outcome.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.deposite.data.api.model.result.CheckWithdrawalCodeResultModelApi
import kotlinx.coroutines.flow.FlowCollector

class WithdrawCodeCheckFlow(
    private val handler: ExceptionHandler,
    private val repository: DepositApiHolder,
    private val code: String,
    private val operationId: String
) : suspend (FlowCollector<ApiEvent<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiEvent<*>>) {
        collector.emit(Empty)
        val api = repository.depositApi
        // The arguments go in as operationId then code, the reverse of the constructor's order.
        val result = api.checkWithdrawCode(operationId, code)
        if (result == null) {
            collector.emit(handler.nullDataError())
            return
        }
        // A non-null result of another class becomes an ErrorResult3 naming both classes, and
        // Success is skipped.
        if (result !is CheckWithdrawalCodeResultModelApi) {
            collector.emit(ErrorResult3(
                Throwable("Expected ${CheckWithdrawalCodeResultModelApi::class} found ${result::class}")
            ))
            return
        }
        handler.emitClosedAccount(result)
        collector.emit(Success(result))
    }
}
