package app.core

import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * The log-in job against the backend replacement, through the app's use case and network layer as
 * the DI builds them: a cash number that is no number and a wrong password are refused, the stub's
 * cashier logs in (session and device check kept), and an expired token is refreshed on the next
 * call, which then goes through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun logsInRefusesWrongInputAndRefreshesAnExpiredToken() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        val deviceHash = DeviceHashProvider(context, prefs)
        val language = LanguageHelper(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), language))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val session = SessionRepository(ApiSessionHolder(api, handler, BaseUrlProvider()), prefs, deviceHash)
        val login = LoginUseCase(
            LoginRepository(SourceSix(api, handler, BaseUrlProvider()), prefs, DeviceInfoBuilder(language, deviceHash)),
            ApiDataRepository(ApiSource(api, handler, BaseUrlProvider()), prefs),
            session,
        )

        val notANumber = login.login("cashier", "secret1", "desk").toList().single() as ApiEvent.ErrorResult
        assertEquals(ErrorCode.CASH_NUMBER_INVALID_FORMAT, notANumber.exception)

        val wrong = login.login("cashier", "wrong", "4242").toList()
        assertEquals(ApiEvent.Empty, wrong.first())
        assertEquals("Wrong cash number, login or password", (wrong.last() as ApiEvent.ErrorResult).message)
        assertEquals("", prefs.getToken())

        server.state().tokenLifetime = 1
        val accepted = login.login("cashier", "secret1", "4242").toList().last() as ApiEvent.Success<*>
        val info = accepted.value as LogonResultInfo
        assertEquals(info.token, prefs.getToken())
        assertEquals(4242L, prefs.getCashId())
        assertEquals(1, prefs.getStateFingerPrintCode())

        // The token has run out by the next call: it is refreshed and the call sent once more.
        Thread.sleep(2100)
        val check = session.loadSession().toList().last()
        assertTrue("$check", check is ApiEvent.Success<*>)
        assertNotEquals(info.token, prefs.getToken())
    }
}
