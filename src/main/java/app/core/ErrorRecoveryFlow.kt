/*
 * Suspending catch handler for a flow: given the downstream collector and the error, it either
 * emits the handler's error result or re-emits a recovery flow picked by variant.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ErrorRecoveryFlow(
    val handler: ExceptionHandler,
    val source: ErrorSource,
    val variant: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // Failures while recovering are swallowed, except a cancellation
        runCatching {
            val hasUnauthorized = handler.handleUnauthorized(e, false)
            // Recovery runs only when handleUnauthorized returns null; any other result emits
            // toErrorResult(e) instead.
            if (hasUnauthorized == null) {
                val handlerThis = handler
                val errorSrc = source
                // Variant 0 draws on ActivationRequestFlow3, 1 on VerificationStateFlow, and any
                // other value, such as the 2 passed by emitException, on RequestStatusFlow2; each
                // flow gets its own catch.
                val recoveryFlow = when (variant) {
                    0 -> ActivationRequestFlow3(handlerThis, errorSrc)()
                        .catch { ErrorRecovery(handlerThis, it) }
                    1 -> flow<Any?> { VerificationStateFlow(handlerThis, errorSrc, this) }
                        .catch { ErrorRecovery(handlerThis, it) }
                    else -> flow<Any> { RequestStatusFlow2(handlerThis, errorSrc, this) }
                        .catch { ErrorRecoveryCollector(handlerThis, 1).collect(this, it) }
                }
                // emitAll forwards each recovery value to the original collector.
                collector.emitAll(recoveryFlow)
            } else {
                collector.emit(handler.toErrorResult(e))
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}

/** The recovery of a failed request for the activation request's status (ErrorRecoveryFlow's variant 2). */
suspend fun ErrorSource.emitException(collector: FlowCollector<Any?>, e: Throwable, handler: ExceptionHandler) =
    ErrorRecoveryFlow(handler, this, 2)(collector, e)
