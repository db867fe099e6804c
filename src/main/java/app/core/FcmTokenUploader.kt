/*
 * Sends the FCM token, which may be null, through the provided API and reports progress to the
 * collector. It emits Loading first, then SuccessState once the call returns.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class FcmTokenUploader(
    private val handler: ExceptionHandler,
    private val apiProvider: ApiProvider,
    private val fcmToken: FcmToken?,
) {
    suspend fun upload(collector: FlowCollector<BaseState<Unit>>) {
        collector.emit(Loading)

        val api = apiProvider.api
        api.sendFCMToken(fcmToken)

        handler.handleResult(Unit)
        collector.emit(SuccessState(Unit))
    }
}
