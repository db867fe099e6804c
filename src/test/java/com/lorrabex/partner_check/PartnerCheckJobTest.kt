package com.lorrabex.partner_check

import android.os.Looper
import app.core.ApiEvent
import app.core.ApiServiceFactory
import app.core.AppInfo
import app.core.AppLogger
import app.core.AuthRepository
import app.core.BaseUrlProvider
import app.core.CashierPrefs
import app.core.DataStoreEngine
import app.core.DeviceHashProvider
import app.core.DeviceInfo
import app.core.HttpClientFactory
import app.core.PartnerCheckRepository
import app.core.PartnerCheckResult
import app.core.PartnerCheckViewModel
import app.core.PartnerSource
import app.core.PushTokenRefresher
import app.core.TokenApi
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.api.ExceptionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * The partner check job against the backend replacement, through the screen's view model as DI
 * case 0 builds it (PartnerCheckViewModel over PartnerCheckRepository over PartnerSource): an id
 * the stub knows as a partner, one it knows as not, and an empty field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PartnerCheckJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun result(viewModel: PartnerCheckViewModel, id: String): PartnerCheckResult {
        viewModel.check(id)
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.state.value !is ApiEvent.Success<*> && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val event = viewModel.state.value
        assertTrue("no answer: $event", event is ApiEvent.Success<*>)
        return (event as ApiEvent.Success<*>).value as PartnerCheckResult
    }

    @Test
    fun partnerNotPartnerAndEmpty() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        prefs.setToken(server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        prefs.setCashId(4242L)
        val deviceHash = DeviceHashProvider(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), LanguageHelper(context, prefs)))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())

        val partner = result(PartnerCheckViewModel(PartnerCheckRepository(PartnerSource(api, handler, BaseUrlProvider()))), "500100")
        assertTrue(partner.success)
        assertEquals("User 500100 is an official partner", partner.message!!.message)

        val player = result(PartnerCheckViewModel(PartnerCheckRepository(PartnerSource(api, handler, BaseUrlProvider()))), "100001")
        assertFalse(player.success)
        assertEquals("User 100001 is not a partner", player.message!!.message)

        // An empty field is refused before any request.
        val viewModel = PartnerCheckViewModel(PartnerCheckRepository(PartnerSource(api, handler, BaseUrlProvider())))
        viewModel.check("  ")
        val refusal = viewModel.state.value as ApiEvent.ErrorResult
        assertEquals(PartnerCheckViewModel.CODE_EMPTY_ID, refusal.code)
    }
}
