/*
 * Runs a login request and reports to the collector: Empty first, then the handler's null-data
 * error, an ErrorResult3 for a non-LoginResult, or Success after emitClosedAccount.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.api.login.ApiRequestLogin
import kotlinx.coroutines.flow.FlowCollector

class LoginFlow(
    private val handler: ExceptionHandler,
    private val source: SourceSix,
    private val request: LoginRequestModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any>
    ){

        collector.emit(Empty)

        // The cast throws ClassCastException if the source's current request is not an
        // ApiRequestLogin.
        val result = with(source.apiRequest.value as ApiRequestLogin) {
            login(request)
        } ?: return collector.emit(handler.nullDataError())
        if(result !is LoginResult)
            return collector.emit(ErrorResult3(Throwable("Expected ${LoginResult::class} found ${result::class}")))

        with(handler) {
            emitClosedAccount(result)
        }
        collector.emit(Success(result))

    }

}
