/*
 * Sends the stored registration request through the API from createApi and emits its progress.
 * Empty comes first, then a null-data error, Success for a RegisterResultModelApi, or ApiError for
 * any other type.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class RegisterAccountFlow(
    private val handler: ExceptionHandler,
    private val registerService: RegisterDataSource,
    private val request: RegisterRequestModel
) {
    suspend fun run(collector: FlowCollector<ApiEvent<Any?>>) {
        collector.emit(Empty)
        val register = registerService.createApi()
        val result = register.register(request)
        if (result == null) {
            collector.emit(handler.nullDataError())
        } else if (result is RegisterResultModelApi) {
            // The handler receives the result before the collector sees Success.
            handler.emitClosedAccount(result)
            collector.emit(Success(result))
        } else {
            // The message reads "Expected", then the RegisterResultModelApi class, then "found",
            // then the actual class.
            collector.emit(
                ApiError(
                    Throwable(
                        message = "Expected " +
                                RegisterResultModelApi::class +
                                " found " + result::class
                    )
                )
            )
        }
    }
}
