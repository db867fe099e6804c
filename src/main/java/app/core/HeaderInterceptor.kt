package app.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Identifies the device and the session on every request: the two device hashes, the app language
 * and, when one is stored and the call carries no Authorization of its own (the support calls carry
 * the support access token), the cashier's token as a bearer token. The hashes come in the order of
 * the caller: kind 1 passes (primary, secondary) as createApiWithDeviceIds does, kind 0 passes
 * (secondary, primary) as buildAuthenticatedClient does. The primary hash is keyed with the store
 * id, the secondary one with "0" (see DeviceHashProvider).
 */
class HeaderInterceptor(
    private val factory: HttpClientFactory,
    first: String,
    second: String,
    kind: Int,
) : Interceptor {
    private val primaryHash = if (kind == 0) second else first
    private val secondaryHash = if (kind == 0) first else second

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header(HEADER_DEVICE_HASH, primaryHash)
            .header(HEADER_DEFAULT_HASH, secondaryHash)
            .header("Accept-Language", factory.languageHelper.language.locale.language)
        val token = factory.pref.getToken()
        if (!token.isNullOrEmpty() && chain.request().header("Authorization") == null) builder.header("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_DEVICE_HASH = "X-Device-Hash"
        const val HEADER_DEFAULT_HASH = "X-Device-Hash-Default"
    }
}
