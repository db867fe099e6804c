package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.limit_history.data.api.ApiRequestLimitHistory
import kotlin.coroutines.cancellation.CancellationException

/** The name the request retries (CatchingFlowLambda) give the limit history API. */
typealias LimitApiHolder = LimitHistoryApi

/**
 * The limit history API of the cash desk (cashdbcore on the inner base URL, with the device
 * headers). The Retrofit service is built on first use, so the base URL is read then.
 */
class LimitHistoryApi(
    val apiService: ApiServiceFactory,
    private val handler: ExceptionHandler,
    val baseUrlProvider: BaseUrlProvider,
) {
    val api: ApiRequestLimitHistory by lazy {
        apiService.createApiWithDeviceIds(ApiRequestLimitHistory::class.java, baseUrlProvider.getBaseUrl())
    }

    /**
     * Runs one request against the service: Success with its result, or the error the exception
     * handler makes of the failure (server text, HTTP status). Cancellation is passed on.
     */
    suspend fun <T> exceptionHandler(request: suspend (ApiRequestLimitHistory) -> T): ApiEvent<T> =
        try {
            ApiEvent.Success(request(api))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handler.toErrorResult(e)
        }
}
