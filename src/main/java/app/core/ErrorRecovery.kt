package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

// Emits the handler's result for the error; any failure while doing so is swallowed
 suspend fun FlowCollector<ErrorResult3>.ErrorRecovery(
    exceptionHandler: ExceptionHandler,
    error: Throwable
) {
    // runCatching catches every Throwable here, including cancellation thrown by emit.
    runCatching {
        emit(exceptionHandler.toErrorResult(error))
    }
}

/** The same recovery as a flow's catch step; the number tells which request it follows (CatchingFlowLambda). */
fun ErrorRecovery(handler: ExceptionHandler, variant: Int): suspend FlowCollector<ErrorResult3>.(Throwable) -> Unit = { ErrorRecovery(handler, it) }
