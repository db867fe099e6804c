package app.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Header of the translation client: the app language, so the server answers in it. The translation
 * service needs no device hash or token.
 */
class ClientInterceptor(private val factory: HttpClientFactory) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept-Language", factory.languageHelper.language.locale.language)
                .build()
        )
}
