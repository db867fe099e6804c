package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.update_service.data.api.ApiRequestAppUpdate

/**
 * The update server's API (androidclient/.../update_info.json). It takes no device headers, so the
 * plain client is used; the service is built on first use.
 */
class UpdateSource(
    val apiService: ApiServiceFactory,
    val exceptionHandler: ExceptionHandler,
    val baseUrlProvider: BaseUrlProvider,
) {
    val service: Lazy<ApiRequestAppUpdate> = lazy {
        apiService.createApi(ApiRequestAppUpdate::class.java, baseUrlProvider.getBaseUrl())
    }

    companion object {
        const val UPDATE_KEY = "cash_new_architecture"
        const val APK_NAME = "mobCash"
    }
}
