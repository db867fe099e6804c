/*
 * Suspending handlers: on an error, reload via the given reloader or emit FailedState(true); on a
 * change, refresh the receiver.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

fun reloadOnError(reloader: Reloader): suspend FlowCollector<Any?>.(Throwable) -> Unit = {
    reloader.reload()
}

val emitFailedOnError: suspend FlowCollector<Any?>.(Throwable) -> Unit = {
    emit(FailedState(true))
}

val refreshOnChange: suspend Refreshable.(Boolean) -> Any? = {
    refresh()
}
