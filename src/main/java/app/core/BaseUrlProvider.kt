package app.core

import com.lorrabex.core.domain.encrypt.api.KeyStoreManager

/**
 * Base URL of the cash-desk APIs: the one address setting, the system property mobcash.baseUrl
 * (default http://127.0.0.1:8080/). Login and app update compose theirs from the key store, whose
 * stand-in (stubs/native-lib.c) answers from the same property.
 */
class BaseUrlProvider : ApiPointSource {
    override fun getBaseUrl(): String = System.getProperty("mobcash.baseUrl", "http://127.0.0.1:8080/").let { if (it.endsWith("/")) it else "$it/" }
}
