package app.core

import com.lorrabex.core.domain.encrypt.api.KeyStoreManager

/**
 * Base URL of the cash-desk APIs. Login and app update use the outer source instead (see
 * ServiceProvider); this one uses the key store's inner source.
 */
class BaseUrlProvider : ApiPointSource {
    override fun getBaseUrl(): String = ApiAddress.compose(KeyStoreManager.getApiKey(), KeyStoreManager.getApiInnerSource())
}
