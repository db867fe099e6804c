/*
 * Sends one withdrawal request and reports it to a collector as ApiEvent values. Empty is emitted
 * before the call, then exactly one of a null-data error, a type-mismatch error or Success
 * follows, and the flow stops after the first error.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.deposite.data.api.model.request.DepositWithdrawalRequestModelApi
import com.lorrabex.deposite.data.api.model.result.DepositWithdrawalResulModelApi
import kotlinx.coroutines.flow.FlowCollector

class DepositWithdrawalFlow(
    private val handler: ExceptionHandler,
    private val repository: DepositApiHolder,
    private val request: DepositWithdrawalRequestModelApi
) {
    suspend operator fun invoke(collector: FlowCollector<ApiEvent<DepositWithdrawalResulModelApi>>) {
        collector.emit(ApiEvent.Empty)
        val result = repository.depositApi.makeWithdrawal(request)
        if (result == null) {
            collector.emit(handler.nullDataError())
            return
        }
        // A wrong result class is emitted as an ErrorResult carrying both class names, so the
        // collector sees it like any other failure.
        if (result !is DepositWithdrawalResulModelApi) {
            collector.emit(ApiEvent.ErrorResult(
                Throwable("Expected ${DepositWithdrawalResulModelApi::class} found ${result::class}")
            ))
            return
        }
        // The handler sees every valid result before Success reaches the collector.
        handler.emitClosedAccount(result)
        collector.emit(ApiEvent.Success(result))
    }
}
