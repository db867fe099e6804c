/*
 * Runs one account-token request against the deposit API and reports each stage to a collector:
 * Empty first, then one outcome event. A null response becomes the handler's null-data error, a
 * typed token result becomes Success, and anything else becomes ApiError.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class DepositAccountTokenAltFlow(
    private val handler: ExceptionHandler,
    private val depositService: DepositEposDataSource,
    private val request: AccountRequest
) {
    suspend fun run(collector: FlowCollector<ApiEvent<*>>) {
        collector.emit(Empty)
        val epos = depositService.depositApi
        val result = epos.getAccountToken(request)
        if (result == null) {
            collector.emit(handler.nullDataError())
        } else if (result is AccountTokenResultModelApi) {
            // The handler gets the result before Success reaches the collector.
            handler.emitClosedAccount(result)
            collector.emit(Success(result))
        } else {
            collector.emit(
                ApiError(
                    Throwable(
                        message = "Expected " +
                                AccountTokenResultModelApi::class +
                                " found " + result::class
                    )
                )
            )
        }
    }
}
