package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.depositepos.data.api.ApiRequestDepositEPOS

/**
 * Holder of the EPOS deposit API (the DI's apiDepositEPOSImp), created on first use with the device
 * headers at the base URL.
 */
class SourceOne(
    val apiService: ApiServiceFactory,
    val exceptionHandler: ExceptionHandler,
    val baseUrlProvider: BaseUrlProvider,
) {
    val depositApi: ApiRequestDepositEPOS by lazy {
        apiService.createApiWithDeviceIds(ApiRequestDepositEPOS::class.java, baseUrlProvider.getBaseUrl())
    }
}
