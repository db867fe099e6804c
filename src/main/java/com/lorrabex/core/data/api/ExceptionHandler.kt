/*
 * Turns request failures into ErrorResult3 values and publishes events that end the session. call
 * runs a request, checks a non-null body for a closed account and wraps it in Success. recover
 * passes a failure to handleUnauthorized, which either refreshes the token or emits a logout on a
 * 401. recover then retries once or converts the failure with toErrorResult. Three private shared
 * flows hold the logout, closed-account and forbidden events, and consumers watch them together
 * through forcedLogoutFlow.
 */
package com.lorrabex.core.data.api

import android.content.Context
import app.core.ApiErrorModel
import app.core.ApiErrorType
import app.core.AuthRepository
import app.core.BaseUrlProvider
import app.core.ApiEvent
import app.core.ErrorResult3
import app.core.Success
import app.core.ApiAddress
import app.core.AppLogger
import app.core.PushTokenRefresher
import com.lorrabex.core.domain.encrypt.api.KeyStoreManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import retrofit2.HttpException

class ExceptionHandler(
    private val context: Context,
    private val repository: AuthRepository,
    private val logOutUseCase: PushTokenRefresher,
    private val baseUrlProvider: BaseUrlProvider,
    logger: AppLogger,
    ) {
    /**
     * With no replay or buffer, emit waits for the current collectors, and an event emitted while
     * nothing collects is lost.
     */
    private val _logoutEvents = MutableSharedFlow<Boolean>()
    val logoutEventsFlow = _logoutEvents.asSharedFlow()
    private val _closedAccountEvents = MutableSharedFlow<Boolean>()
    val closedAccountEventsFlow: SharedFlow<Boolean> = _closedAccountEvents.asSharedFlow()

    private val _forbiddenEvents = MutableSharedFlow<Boolean>()
    val forbiddenEventsFlow: SharedFlow<Boolean> = _forbiddenEvents.asSharedFlow()

    /**
     * Every event that ends the session: a refused token refresh, a closed or a forbidden
     * account. The one collecting it logs the cashier out (PushTokenRefresher) to the start screen.
     */
    val forcedLogoutFlow: Flow<Boolean> = merge(logoutEventsFlow, closedAccountEventsFlow, forbiddenEventsFlow)


    /**
     * For an HTTP failure, the message is the body's detail, then its error summary, then the
     * exception message. If that message is empty, the text comes from the error type's string
     * resource instead.
     */
    fun toErrorResult(exception: Throwable): ErrorResult3 {
        return if (exception is HttpException) {
            val code = exception.code()
            val errorBody = exception.response()?.errorBody()

            val apiError = errorBody?.let {
                try {
                    // A body that fails to parse becomes null, so the fallbacks below still supply
                    // a message and code.
                    Gson().fromJson(it.charStream(), ApiErrorModel::class.java)
                } catch (_: Exception) {
                    null
                }
            }

            // Any status code missing from ApiErrorType.byCode is treated as UNKNOWN.
            val type = ApiErrorType.byCode[code] ?: ApiErrorType.UNKNOWN

            val message = apiError?.detail
                ?: apiError?.buildErrorSummary()
                ?: exception.message()

            val description = if (message.isNullOrEmpty()) {
                context.getString(type.messageResId)
            } else {
                message
            }
            ErrorResult3(
                exception = exception,
                message = description,
                code = apiError?.status ?: type.statusCode
            )
        } else {
            // A non-HTTP failure gets code 0. Both API hosts are replaced by "Base host" in its
            // message, so the hosts do not appear in the text.
            val rawMessage = exception.message
            val apiUrl = ApiAddress.compose(KeyStoreManager.getApiKey(), KeyStoreManager.getApiSource()).replace("https://","")
            val providerUrl = baseUrlProvider.getBaseUrl().replace("https://","")
            ErrorResult3(
                exception = exception,
                message = rawMessage?.replace(apiUrl, "Base host")?.replace(providerUrl, "Base host"),
                code = 0,
            )
        }
    }

    /**
     * Reads the fields "closed" and "errorId" from any body by reflection. A body without these
     * fields throws, and that exception is swallowed, so no event follows. An event is emitted
     * only when closed is true: errorId 403 goes to the forbidden flow and any other value to the
     * closed-account flow.
     */
    suspend fun emitClosedAccount(errorBody: Any?) {
        errorBody ?: return
        try {
            val errorBodyClass = errorBody::class.java
            val closedField = errorBodyClass.getDeclaredField("closed")
            val errorIdField = errorBodyClass.getDeclaredField("errorId")
            closedField.isAccessible = true
            errorIdField.isAccessible = true

            val isClosed = closedField.get(errorBody) as? Boolean
            val errorId = errorIdField.get(errorBody) as? Int

            if (isClosed == true) {
                if (errorId == 403) {
                    _forbiddenEvents.emit(true)
                } else {
                    _closedAccountEvents.emit(true)
                }
            }
        } catch (_: Exception) {
        }
    }


    /**
     * Returns null when a 401 was handled here without a failed token refresh, and returns any
     * other exception to the caller.
     */
    suspend fun handleUnauthorized(exception: Throwable, skipTokenRefresh: Boolean): Throwable? {
        if (exception is HttpException && exception.code() == 401) {
            when (skipTokenRefresh) {
                // With skipTokenRefresh set, the user is logged out without trying a token refresh.
                true -> {
                    // The push token is refreshed before the logout event is emitted.
                    logOutUseCase.refreshPushToken()
                    _logoutEvents.emit(true)
                }

                false -> {
                    try {
                        val tokenResult = repository.refreshToken()
                        // Both a null refresh result and one whose success is not true count as a
                        // failed refresh.
                        if (tokenResult?.success != true) {
                            logOutUseCase.refreshPushToken()
                            _logoutEvents.emit(true)
                            return exception
                        }
                    } catch (_: Exception) {
                        logOutUseCase.refreshPushToken()
                        _logoutEvents.emit(true)
                        return exception
                    }
                }
            }
            // This is reached after a successful refresh and also after the forced logout when
            // skipTokenRefresh is set.
            return null
        } else {
            return exception
        }
    }
    /**
     * Runs one request: Success with its body (after the closed-account check), the null-data
     * error for a missing body.
     */
    suspend fun <T> call(request: suspend () -> T?): ApiEvent<T> {
        // A null body returns the null-data error before the closed-account check runs.
        val body = request() ?: return nullDataError()
        emitClosedAccount(body)
        return Success(body)
    }

    /**
     * The failure of a request: after a 401 that the token refresh resolved the request is sent
     * once more, any other failure becomes its error result.
     */
    suspend fun <T> recover(exception: Throwable, request: suspend () -> T?): ApiEvent<T> =
        if (handleUnauthorized(exception, false) == null) {
            try {
                // The retry is not sent through handleUnauthorized, so a second 401 becomes an
                // error result instead of another refresh.
                call(request)
            } catch (e: Exception) {
                toErrorResult(e)
            }
        } else {
            toErrorResult(exception)
        }

    fun nullDataError(): ErrorResult3 {
        val type: ApiErrorType = ApiErrorType.NULL_DATA
        // code 1 marks missing data, while 0 is used for non-HTTP failures.
        return ErrorResult3(exception = null, message = context.getString(type.messageResId), code = 1)
    }
}
