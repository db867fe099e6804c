package app.core

import com.lorrabex.base.domain.language.LanguageHelper
import java.util.concurrent.TimeUnit

class HttpClientFactory(
    val pref: CashierPrefs,
    val deviceHash: DeviceHashProvider,
    val device: DeviceProvider,
    val appInfo: AppInfoProvider,
    val languageHelper: LanguageHelper
) {
    suspend fun buildAuthenticatedClient(): HttpClient {
        val dhash = deviceHash.refreshDeviceHash()
        val shash = deviceHash.computeDefaultHash()
        return HttpClient(buildHttpClient().apply {
            // Both hashes are computed once per client and fixed in the interceptor. Build a new
            // client to pick up a changed hash.
            this.interceptors.add(DeviceHashInterceptor(this@HttpClientFactory, shash, dhash, 0))
            // The TLS 1.2 profile is listed first, then the fallback.
            connectionSpecs(HttpClientFactory.connectionSpecs())
        })
    }

    companion object {
        @JvmStatic
        fun buildHttpClient(): HttpClientBuilder {
            return HttpClientBuilder().apply {
                // All three timeouts are 15 seconds, each passed through checkDuration.
                connectTimeout = HttpUtil.checkDuration("timeout", 15L, TimeUnit.SECONDS)
                writeTimeout = HttpUtil.checkDuration("timeout", 15L, TimeUnit.SECONDS)
                readTimeout = HttpUtil.checkDuration("timeout", 15L, TimeUnit.SECONDS)

                val np = RequestDispatcher(2)
                // The limit is changed under the dispatcher's lock before promoteCalls runs.
                synchronized(np) { np.maxRequests = 8 }
                np.promoteCalls()
                dispatcher = np

                // Interceptors keep insertion order: CommonInterceptor, StatInterceptor, then the
                // device-hash interceptor added by buildAuthenticatedClient.
                interceptors.add(CommonInterceptor())

                val statInterceptor = StatInterceptor().apply {
                    level = 4
                }
                interceptors.add(statInterceptor)
            }
        }

        @JvmStatic
        fun connectionSpecs(): ArrayList<ConnectionProfile> {
            val connectionSpecs = ArrayList<ConnectionProfile>()
            val c = ConnectionProfileBuilder(ConnectionProfile.TLS_SPEC)
            c.tlsVersions(TlsProtocol.TLS_1_2)
            connectionSpecs.add(c.build())
            // Adds a new profile copied field by field, not the shared FALLBACK_SPEC instance.
            with(ConnectionProfile.FALLBACK_SPEC) { connectionSpecs.add(ConnectionProfile(this.isTls, this.supportsTlsExtensions, this.cipherSuites, this.tlsVersions)) }
            return connectionSpecs
        }
    }
}
