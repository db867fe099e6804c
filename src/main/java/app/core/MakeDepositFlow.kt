/*
 * Runs one deposit API call as a flow: it emits Empty first, then exactly one outcome, which is a
 * null-data error, Success, or ErrorResult3.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.deposite.data.api.model.request.DepositRequestModelApi
import com.lorrabex.deposite.data.api.model.result.DepositResultApiModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun makeDepositFlow(
    collector: FlowCollector<ApiEvent<*>>,
    exceptionHandler: ExceptionHandler,
    repository: DepositApiHolder,
    request: DepositRequestModelApi
) {
    collector.emit(Empty)

    // A non-null result of any other class becomes an ErrorResult3 whose message names both the
    // expected class and the actual class.
    when (val result = repository.depositApi.makeDeposit(request)) {
        null -> {
            val error = exceptionHandler.nullDataError()
            collector.emit(error)
        }

        is DepositResultApiModel -> {
            // emitClosedAccount runs before Success is emitted, so whatever it does happens before
            // collectors see the success event.
            exceptionHandler.emitClosedAccount(result)
            collector.emit(Success(result))
        }

        else -> {
            collector.emit(
                ErrorResult3(
                    Throwable(
                        "Expected ${DepositResultApiModel::class} found ${result::class}"
                    )
                )
            )
        }
    }
}
