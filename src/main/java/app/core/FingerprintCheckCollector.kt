/*
 * Serves as the body of a flow that reports a fingerprint check. It emits Empty, then runs the
 * check on the session held lazily by the holder. A null or wrongly typed result becomes an error
 * event, and a valid result goes to the closed-account hook and then out as Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.api.session.ApiRequestSession
import kotlinx.coroutines.flow.FlowCollector

class FingerprintCheckCollector

    (private val exceptionHandler: ExceptionHandler, private val sessionFlow: ApiSessionHolder, private val fingerPrint: LoginFingerprintRequest) :
    suspend (FlowCollector<ApiEvent<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiEvent<*>>) {
        // Empty is emitted before the session is touched, so collectors see it even when the check
        // then throws.
        collector.emit(ApiEvent.Empty)
        val login: ApiRequestSession =
            sessionFlow.sessionLazy.value
        val fingerPrint = login.checkFingerPrint(fingerPrint)
        when {
            fingerPrint == null -> collector.emit(exceptionHandler.nullDataError())
            fingerPrint !is FingerprintResult -> collector.emit(
                ApiEvent.ErrorResult(
                    Throwable(
                        "Expected ${FingerprintResult::class} found ${fingerPrint::class}"
                    )
                )
            )
            else -> {
                // The hook sees each valid result before collectors receive Success.
                exceptionHandler.emitClosedAccount(fingerPrint)
                collector.emit(ApiEvent.Success(fingerPrint))
            }
        }
    }
}
