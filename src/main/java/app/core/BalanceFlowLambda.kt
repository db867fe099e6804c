/*
 * Drives a balance-loading flow. It emits Loading first, then fetches the balance through the
 * session taken from repository, and finally emits exactly one outcome: an error or Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.api.session.ApiRequestSession
import kotlinx.coroutines.flow.FlowCollector

/**
 * Лямбда flow, загружающая баланс через сессию API.
 */
internal class BalanceFlowLambda(
    private val handler: ExceptionHandler,
    private val repository: ApiSessionHolder,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading)
        val session: ApiRequestSession = repository.getApiSession()
        val data = session.getBalance()
        // A null response yields only the handler's null-data error, with no Success after it.
        when (data == null) {
            true -> collector.emit(handler.nullDataError())
            false -> {
                // Any other type becomes an ErrorResult3 naming the expected and the found class,
                // and the return skips the success path.
                if (data !is BalanceResultApiModel) {
                    collector.emit(
                        ErrorResult3(
                            Throwable(
                                "Expected ${BalanceResultApiModel::class} " +
                                        "found ${data::class}"
                            )
                        )
                    )
                    return
                }
                // The handler receives the model before Success is emitted.
                handler.emitClosedAccount(data)
                collector.emit(Success(data))
            }
        }
    }
}
