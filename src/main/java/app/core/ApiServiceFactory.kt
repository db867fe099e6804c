/*
 * Builds Retrofit service proxies with Gson conversion over three kinds of HTTP client: a plain
 * one from the static builder, one carrying a header interceptor with two device hashes, and an
 * authenticated one obtained in a suspend call. Every path ends in the companion createApi, which
 * binds the base URL, converter and client. The device-hash path fills primaryHash and
 * secondaryHash on the shared deviceHash object the first time and reuses them on later calls.
 */
package app.core

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceFactory(
    val clientProvider: HttpClientFactory
) {

    fun <T> createApi(clazz: Class<T>, baseUrl: String): T {
        // A fresh client with no interceptor is built on each call; clientProvider is not
        // consulted here.
        val okHttpClient = HttpClientFactory.buildHttpClient().build()
        return createApi(baseUrl, clazz, okHttpClient)
    }

    fun <T> createApiWithDeviceIds(clazz: Class<T>, baseUrl: String): T {
        val deviceHash = clientProvider.deviceHash
        // If deviceId is null or empty, the hash stays empty and that empty value is what reaches
        // the header interceptor.
        if (deviceHash.primaryHash.isEmpty()) {
            val deviceId = deviceHash.deviceId
            if (!deviceId.isNullOrEmpty()) {
                // The primary hash is encoded with the id source value, while the secondary hash
                // below uses "0" as the second argument.
                deviceHash.primaryHash = deviceHash.encode(deviceId, deviceHash.idSource.value().toString())
            } else {
                Throwable("Null device id")
            }
        }
        val hash = deviceHash.primaryHash
        if (deviceHash.secondaryHash.isEmpty()) {
            val deviceId = deviceHash.deviceId
            if (!deviceId.isNullOrEmpty()) {
                deviceHash.secondaryHash = deviceHash.encode(deviceId, "0")
            } else {
                Throwable("Null device id")
            }
        }
        val secondaryHash = deviceHash.secondaryHash
        val builder = HttpClientFactory.buildHttpClient()
        // The interceptor receives the hash values read after caching, so repeated calls send the
        // same pair.
        builder.addInterceptor(HeaderInterceptor(clientProvider, hash, secondaryHash, 1))
        builder.connectionSpecs(HttpClientFactory.connectionSpecs())
        return createApi(baseUrl, clazz, builder.build())
    }

    /**
     * Unlike the other two methods, this one takes baseUrl first, and it must be called from a
     * coroutine because the authenticated client is built in a suspend call.
     */
    suspend fun <T> createApiSuspend(baseUrl: String, clazz: Class<T>): T {
        val okHttpClient = clientProvider.buildAuthenticatedClient()
        return createApi(baseUrl, clazz, okHttpClient)
    }

    companion object {

        /**
         * All three instance methods funnel into this builder, so converter or client changes here
         * affect every created API.
         */
        fun <T> createApi(
            baseUrl: String,
            clazz: Class<T>,
            okHttpClient: HttpClient
        ): T {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(clazz)
        }
    }
}
