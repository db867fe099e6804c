package app.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LoginRepository(
    private val api: AccountRegistrationApi,
    private val dataStore: HomeController,
    private val loginRequestBuilder: DeviceInfoBuilder
) {

    suspend fun login(username: String, password: String, code: Int): Any {
        val requestInfo = loginRequestBuilder.buildRequestInfo(username, password, code)

        val exceptionHandler = api.exceptionHandler
        val flow = flow(LoginFlow2(exceptionHandler, api, requestInfo))
            .catch(ApiErrorCatcher(exceptionHandler, api, requestInfo, 5))
        return MappedFlow(flow, this, 14)
    }
}
