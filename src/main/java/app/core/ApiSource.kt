package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.api.settings.ApiRequestSettings

/**
 * Holder of the cash settings API (cashdbcore/Setting, the DI's apiSettingsImp), created on first
 * use with the device headers at the base URL.
 */
class ApiSource(
    val apiService: ApiServiceFactory,
    val exceptionHandler: ExceptionHandler,
    val baseUrlProvider: BaseUrlProvider,
) {
    val settingsApi: ApiRequestSettings by lazy {
        apiService.createApiWithDeviceIds(ApiRequestSettings::class.java, baseUrlProvider.getBaseUrl())
    }

    val handler: ExceptionHandler get() = exceptionHandler

    /** The cash settings, currency included. */
    suspend fun requestRates(): CashSettingsResult? = settingsApi.getCashSettingsData()
}
