package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.deposite.data.api.ApiRequestDeposit

/**
 * Holder of the deposit and payout API (the DI's apiDepositImp), created on first use with the
 * device headers at the base URL.
 */
class DepositApiHolder(
    val apiService: ApiServiceFactory,
    val exceptionHandler: ExceptionHandler,
    val baseUrlProvider: BaseUrlProvider,
) {
    val depositApi: ApiRequestDeposit by lazy {
        apiService.createApiWithDeviceIds(ApiRequestDeposit::class.java, baseUrlProvider.getBaseUrl())
    }
}
