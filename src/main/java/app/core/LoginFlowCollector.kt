/*
 * Runs one login as a flow: it emits Empty first, calls the login API with the given credentials,
 * and then emits exactly one outcome event.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.api.login.ApiRequestLogin
import kotlinx.coroutines.flow.FlowCollector

class LoginFlowCollector(
    private val handler: ExceptionHandler,
    private val loginSource: SourceSix,
    private val credentials: LoginRequestModel
) {
    suspend fun collect(collector: FlowCollector<ApiEvent<*>>) {
            collector.emit(Empty)

            val loginResultFromApi: Any? =
                (loginSource.loginApi.value as ApiRequestLogin).login(credentials)

            // A null response and a response of an unexpected type each emit an error and return,
            // so Success is never emitted for them.
            if (loginResultFromApi == null) {
                collector.emit(handler.nullDataError())
                return
            }

            if (loginResultFromApi !is LoginResult) {
                collector.emit(
                    ErrorResult3(
                        Throwable(
                            "Expected ${LoginResult::class} found ${loginResultFromApi::class}"
                        )
                    )
                )
                return
            }

            // The handler receives the login result before Success is emitted, so this call runs
            // ahead of any downstream reaction.
            handler.emitClosedAccount(loginResultFromApi)

            collector.emit(Success(loginResultFromApi))

    }
}
