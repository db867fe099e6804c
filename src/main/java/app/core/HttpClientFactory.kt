/*
 * Builds OkHttp clients. The shared builder sets 15-second connect, write and read timeouts, a
 * dispatcher capped at 8 concurrent requests, a JSON header interceptor and a stat interceptor.
 * The authenticated client adds a header interceptor that carries two device hashes, and it limits
 * connections to the profiles from connectionSpecs.
 */
package app.core

import com.lorrabex.base.domain.language.LanguageHelper
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec as ConnectionProfile
import okhttp3.ConnectionSpec.Builder as ConnectionProfileBuilder
import okhttp3.Dispatcher as RequestDispatcher
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import okhttp3.TlsVersion as TlsProtocol

class HttpClientFactory(
    val pref: CashierPrefs,
    val deviceHash: DeviceHashProvider,
    val device: DeviceInfo,
    val appInfo: AppInfo,
    val languageHelper: LanguageHelper
) {
    suspend fun buildAuthenticatedClient(): HttpClient {
        // Both hashes are read once, before the client is built, so this client's interceptor
        // keeps using these values for its lifetime; only a newly built client picks up changed
        // ones.
        val dhash = deviceHash.refreshDeviceHash()
        val shash = deviceHash.computeDefaultHash()
        return buildHttpClient().apply {
            addInterceptor(HeaderInterceptor(this@HttpClientFactory, shash, dhash, 0))
            connectionSpecs(HttpClientFactory.connectionSpecs())
        }.build()
    }

    companion object {
        @JvmStatic
        fun buildHttpClient(): HttpClientBuilder {
            return HttpClientBuilder().apply {
                connectTimeout(15L, TimeUnit.SECONDS)
                writeTimeout(15L, TimeUnit.SECONDS)
                readTimeout(15L, TimeUnit.SECONDS)

                val np = RequestDispatcher()
                // The limit is changed under the dispatcher's lock; the setter promotes waiting calls.
                synchronized(np) { np.maxRequests = 8 }
                dispatcher(np)

                addInterceptor(JsonHeaderInterceptor())

                val statInterceptor = StatInterceptor().apply {
                    level = 4
                }
                addInterceptor(statInterceptor)
            }
        }

        @JvmStatic
        fun connectionSpecs(): ArrayList<ConnectionProfile> {
            val connectionSpecs = ArrayList<ConnectionProfile>()
            // The first profile keeps the modern TLS settings but allows only TLS 1.2; OkHttp
            // tries the profiles in list order, so the compatible profile serves as the fallback.
            val c = ConnectionProfileBuilder(ConnectionProfile.MODERN_TLS)
            c.tlsVersions(TlsProtocol.TLS_1_2)
            connectionSpecs.add(c.build())
            with(ConnectionProfile.COMPATIBLE_TLS) { connectionSpecs.add(ConnectionProfileBuilder(this).build()) }
            // Plain http only for an http address (the backend stand-in); https ones keep the TLS profiles.
            connectionSpecs.add(ConnectionProfile.CLEARTEXT)
            return connectionSpecs
        }
    }
}
