/*
 * Fetches translations for a language from a remote service as a flow of ApiEvent values. The
 * service is built lazily on first use, with an HTTP client carrying a ClientInterceptor and the
 * factory's connection specs. requestTranslations emits Empty, then either an error event or
 * Success. getLanguage wraps it: on a failure, the exception handler decides whether one more
 * attempt is made.
 */
package com.lorrabex.core.data.api.language

import app.core.ApiError
import app.core.ApiEvent
import app.core.ApiPointSource
import app.core.ApiServiceFactory
import app.core.BaseUrlProvider
import app.core.ClientInterceptor
import app.core.Empty
import app.core.HttpClientFactory
import app.core.Success
import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ApiTranslationImp(
    private val apiService: ApiServiceFactory,
    private val exceptionHandler: ExceptionHandler,
    private val apiPointSource: ApiPointSource
) :
    ApiTranslation {

    private val service: ApiRequestTranslation by lazy {
        // The cast throws ClassCastException if apiPointSource is not a BaseUrlProvider; because
        // of lazy, that happens on the first request, not at construction.
        val baseUrl = (apiPointSource as BaseUrlProvider).getBaseUrl()
        val clientFactory = apiService.clientProvider
        val builder = HttpClientFactory.buildHttpClient()
        builder.addInterceptor(ClientInterceptor(clientFactory))
        builder.connectionSpecs(HttpClientFactory.connectionSpecs())
        ApiServiceFactory.createApi(
            baseUrl,
            ApiRequestTranslation::class.java,
            builder.build()
        )
    }

    override suspend fun getLanguage(
        language: String,
        lastUpdate: Long,
    ): Flow<ApiEvent<*>> =
        requestTranslations(language, lastUpdate)
            .catch { error ->
                runCatching {
                    // A null result means the request may be repeated once.
                    val failure = exceptionHandler.handleUnauthorized(error, true)
                    // Only one retry: errors from the second attempt become ApiError without
                    // another handleUnauthorized.
                    if (failure == null) {
                        emitAll(
                            requestTranslations(language, lastUpdate)
                                .catch { retryError ->
                                    runCatching {
                                        // runCatching keeps a failure while emitting the error
                                        // from escaping the flow.
                                        emit(exceptionHandler.toErrorResult(retryError))
                                    }
                                }
                        )
                    } else {
                        // Errors that handleUnauthorized does not clear are reported once, with no
                        // retry.
                        emit(exceptionHandler.toErrorResult(error))
                    }
                }
            }

    private fun requestTranslations(
        language: String,
        lastUpdate: Long,
    ): Flow<ApiEvent<*>> =
        flow {
            // Empty goes out before the network call, so collectors see an event even if the call
            // then fails.
            emit(Empty)
            val data = service.getTranslations(language, lastUpdate)
            when {
                data == null -> emit(exceptionHandler.nullDataError())
                // A non-null result of another type becomes an ApiError naming both classes, not a
                // cast failure.
                data !is TranslateStringApiModel -> emit(
                    ApiError(
                        Throwable(
                            "Expected ${TranslateStringApiModel::class} found ${data::class}"
                        )
                    )
                )
                else -> {
                    // The handler sees the data before Success is emitted, so anything it emits
                    // comes first.
                    exceptionHandler.emitClosedAccount(data)
                    emit(Success(data))
                }
            }
        }
}
