package app.core

import android.os.Looper
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.api.ExceptionHandler
import core.DepositEposViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * The EPOS job against the backend replacement, through the accounts dialog's view model as DI
 * case 21 builds it (DepositEposViewModel over DepositEposRepository over SourceOne): the cash
 * desk's accounts, one chosen and linked, a foreign one refused, and the payment token kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EposJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun idleUntil(what: () -> Any?, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out: ${what()}", done())
    }

    @Test
    fun accountsLinkRefusalAndToken() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        prefs.setToken(server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        prefs.setCashId(4242L)
        val deviceHash = DeviceHashProvider(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), LanguageHelper(context, prefs)))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val repository = DepositEposRepository(SourceOne(api, handler, BaseUrlProvider()), prefs)
        val viewModel = DepositEposViewModel(repository)

        viewModel.getAccounts()
        idleUntil({ viewModel.eposState.value }) { viewModel.eposState.value is EposState.EposAccountList }
        val accounts = (viewModel.eposState.value as EposState.EposAccountList).accounts
        assertEquals(server.state().cashier.eposAccounts, accounts)
        assertTrue(accounts.size >= 2)

        viewModel.setAccount(accounts[1])
        viewModel.getAccountToken()
        idleUntil({ viewModel.eposState.value }) { viewModel.eposState.value is EposState.TokenReceived }
        assertEquals(EposState.TokenReceived(accounts[1]), viewModel.eposState.value)

        // An account of another cash desk is refused with the server's message.
        viewModel.setAccount(999L)
        viewModel.getAccountToken()
        idleUntil({ viewModel.eposState.value }) { viewModel.eposState.value is EposState.Error }
        assertEquals("Account 999 is not linked to this cash desk", (viewModel.eposState.value as EposState.Error).message)

        // The payment token the page opens with is the one the server issued, and is kept.
        val events = runBlocking { repository.webPayToken().toList() }
        assertTrue(events.last() is ApiEvent.Success<*>)
        assertEquals(server.state().cashier.webPayToken, prefs.tokenWebPay)
    }
}
