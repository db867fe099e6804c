/*
 * Emits loading, then fetches all notifications and emits a success for a list, a null-data error
 * for null, or an ErrorResult naming the wrong type.
 */
package app.core

import app.core.ApiEvent.ErrorResult
import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.notifications.data.api.Api
import kotlinx.coroutines.flow.FlowCollector

suspend fun NotificationsFlowContinuation(
    collector: FlowCollector<Any>,
    handler: ExceptionHandler,
    repo: ApiProvider
) {
    collector.emit(LoadingResult)
    val api: Api = repo.api
    when (val result = api.getAllNotifications()) {
        null -> {
            val error = handler.nullDataError()
            collector.emit(error)
        }

        is List<*> -> {
            // The handler sees the list before the success result is emitted.
            handler.emitClosedAccount(result)
            collector.emit(SuccessResult(result))
        }

        else -> {
            val exception = Throwable("Expected ${List::class} found ${result::class}")
            val error = ErrorResult(exception)
            collector.emit(error)
        }
    }
}
