package app.core

import com.lorrabex.core.data.api.token.ApiRequestToken

/**
 * Holds the token refresh API, created on first use with the device headers at the base URL.
 */
class TokenApi(
    val apiService: ApiServiceFactory,
    val baseUrlProvider: BaseUrlProvider,
) {
    val tokenApi: ApiRequestToken by lazy {
        apiService.createApiWithDeviceIds(ApiRequestToken::class.java, baseUrlProvider.getBaseUrl())
    }
}
