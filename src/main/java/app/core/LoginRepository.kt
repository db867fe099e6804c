package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LoginRepository(
    private val api: SourceSix,
    private val dataStore: CashierPrefs,
    private val loginRequestBuilder: DeviceInfoBuilder
) {

    suspend fun login(username: String, password: String, code: Int): Flow<ApiEvent<LogonResultInfo>> {
        val requestInfo = loginRequestBuilder.buildRequestInfo(username, password, code)

        val exceptionHandler = api.exceptionHandler
        val flow = flow { LoginFlowCollector(exceptionHandler, api, requestInfo).collect(this) }
            .catch { emit(exceptionHandler.toErrorResult(it)) }
        return flow.map(::toLogonResult)
    }

    /**
     * The reply as the use case reads it: Success with the new session when the server accepted
     * the log-in, else its error text and code.
     */
    private fun toLogonResult(event: ApiEvent<*>): ApiEvent<LogonResultInfo> = when (event) {
        is Success<*> -> (event.value as LoginResult).let { reply ->
            if (reply.success && reply.info != null) Success(reply.info)
            else ErrorResult3(message = reply.error, code = reply.errorCode)
        }
        is ErrorResult3 -> event
        is Empty -> event
    }
}
