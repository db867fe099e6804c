package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.notifications.data.api.Api
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The notifications API of the cash desk (cashdbcore on the inner base URL, with the device
 * headers). The Retrofit service is built on first use, so the base URL is read then.
 */
class ApiProvider(
    val apiService: ApiServiceFactory,
    val exceptionHandler: ExceptionHandler,
    val baseUrlProvider: BaseUrlProvider,
) {
    val api: Api by lazy {
        apiService.createApiWithDeviceIds(Api::class.java, baseUrlProvider.getBaseUrl())
    }

    /**
     * Runs one request: Success with its result, or the error the exception handler makes of the
     * failure (server text, HTTP status). Cancellation is passed on.
     */
    suspend fun <T> request(call: suspend (Api) -> T): ApiEvent<T> =
        try {
            val result = call(api)
            // A body flagged Close/ErrorId tells the session layer the account was closed.
            exceptionHandler.emitClosedAccount(result)
            ApiEvent.Success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            exceptionHandler.toErrorResult(e)
        }

    /** Every notification (Pushes/GetAll) as NotificationsFlowContinuation emits it: Empty, then Success or ErrorResult. */
    fun getAccounts(): Flow<Any> = flow { NotificationsFlowContinuation(this, exceptionHandler, this@ApiProvider) }
        .catch { emit(exceptionHandler.toErrorResult(it)) }

    /** Sends the device's push token (UpsertDeviceToken) through TokenSyncFlow: Empty, then Success or ErrorResult. */
    @Suppress("UNCHECKED_CAST")
    fun fetchInfo(token: SendTokenRequestModelApi): Flow<ApiEvent<Unit>> =
        flow<Any> { TokenSyncFlow(exceptionHandler, this@ApiProvider, token).sync(this) }
            .catch { emit(exceptionHandler.toErrorResult(it)) } as Flow<ApiEvent<Unit>>
}

/** An error result that still holds its raw exception gets the handler's text for it; any other value passes. */
fun Any.handleExceptionDataResult(handler: ExceptionHandler): Any =
    if (this is ApiEvent.ErrorResult && exception != null && message == null) handler.toErrorResult(exception) else this
