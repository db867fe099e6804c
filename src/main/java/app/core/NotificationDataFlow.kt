/*
 * Fetches a notification's data and emits it as a load result, after an Empty event.
 */
package app.core

import app.core.ApiEvent as LoadState3
import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.notificationDataFlow(exceptionHandler: ExceptionHandler,apiProvider: ApiProvider,notificationIdRequest: NotificationIdRequest){
    emit(LoadState3.Empty)
    val value = apiProvider.api.getNotificationData(notificationIdRequest)
    // A null reply, or a reply of another type, ends the flow with an error.
    if(value == null) {
        emit(exceptionHandler.nullDataError())
        return
    }else if(value !is NotificationResultModel){
        emit(ErrorResult3(Throwable("Expected ${NotificationResultModel::class} found ${value::class}")))
        return
    }
    // Checks for a closed account before success is emitted.
    exceptionHandler.emitClosedAccount(value)
    emit(LoadState3.Success(value))
}
