/*
 * Emits Empty into the flow, then exactly one outcome of the API call. A null response emits the
 * handler's null-data error. A NotificationResultModel first goes to emitClosedAccount, then is
 * emitted as Success. Any other type emits an ErrorResult naming both classes.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class NotificationFlowCollector(private val handler: ExceptionHandler, private val apiProvider: ApiProvider, private val request: NotificationIdRequest) {
    suspend operator fun invoke(result: FlowCollector<ApiEvent<NotificationResultModel>>) {
        result.emit(ApiEvent.Empty)
        val data = apiProvider.api.getNotificationData(request)
        if (data == null) {
            result.emit(handler.nullDataError())
        } else if (data is NotificationResultModel) {
            handler.emitClosedAccount(data)
            result.emit(ApiEvent.Success(data))
        } else {
            result.emit(
                ApiEvent.ErrorResult(
                    Throwable("Expected ${NotificationResultModel::class} found ${data::class}")
                )
            )
        }
    }
}
