package app.core

import com.lorrabex.core.domain.encrypt.api.KeyStoreManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every address of the app comes from the one setting mobcash.baseUrl, through the key store's native stand-in too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseUrlSettingTest {

    @After
    fun clear() {
        System.clearProperty("mobcash.baseUrl")
    }

    @Test
    fun keyStoreAndProviderAnswerFromTheSetting() {
        System.setProperty("mobcash.baseUrl", "http://10.0.2.2:9090/api/v1")
        // login and app update (ServiceProvider kinds 1, 7) compose their address from the key store
        assertEquals("http://10.0.2.2:9090/api/v1/", ApiAddress.compose(KeyStoreManager.getApiKey(), KeyStoreManager.getApiSource()))
        assertEquals("http://10.0.2.2:9090/api/v1/", ApiAddress.compose(KeyStoreManager.getApiKey(), KeyStoreManager.getApiInnerSource()))
        assertEquals("http://10.0.2.2:9090/api/v1/", BaseUrlProvider().getBaseUrl())

        System.clearProperty("mobcash.baseUrl")
        assertEquals("http://127.0.0.1:8080/", ApiAddress.compose(KeyStoreManager.getApiKey(), KeyStoreManager.getApiSource()))
        assertEquals("http://127.0.0.1:8080/", BaseUrlProvider().getBaseUrl())
    }
}
