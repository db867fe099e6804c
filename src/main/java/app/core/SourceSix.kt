package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.api.login.ApiRequestLogin
import com.lorrabex.core.domain.encrypt.api.KeyStoreManager

/**
 * Holder of the login API (Admin/Cash/Auth), the DI's apiLoginImp. Its address comes from the key
 * store, read when the service is first used; the login goes without device headers.
 */
class SourceSix(
    val apiService: ApiServiceFactory,
    val exceptionHandler: ExceptionHandler,
    val baseUrlProvider: BaseUrlProvider,
) {
    val loginApi: Lazy<ApiRequestLogin> = lazy {
        apiService.createApi(ApiRequestLogin::class.java, ApiAddress.compose(KeyStoreManager.getApiKey(), KeyStoreManager.getApiSource()))
    }

    /** The same service under the name the login flow reads it by. */
    val apiRequest: Lazy<ApiRequestLogin> get() = loginApi
}
