/*
 * Emits Empty, sends the FCM token through the API, calls emitClosedAccount, then emits
 * Success(Unit); a throwing step skips every step after it.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class TokenSyncFlow(
    private val exceptionHandler: ExceptionHandler,
    private val repository: ApiProvider,
    private val token: SendTokenRequestModelApi
)  {

    suspend fun sync(emitter: FlowCollector<Any>) {
        emitter.emit(Empty)
        val api = repository.api
        api.sendFCMToken(token)
        exceptionHandler.emitClosedAccount(Unit)

        emitter.emit(Success(Unit))
    }
}
