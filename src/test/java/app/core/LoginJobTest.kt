package app.core

import android.content.pm.ServiceInfo
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.EditText
import com.lorrabex.base.domain.language.LanguageHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lorrabex.base.domain.language.GetAppLanguageUseCase
import common.StartAuthViewModel
import common.ValidatedField
import core.PrefsUseCase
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

        // The start screen: the saved (here the device's) language, and no session yet.
        val start = StartAuthViewModel(GetAppLanguageUseCase(language), PrefsUseCase(prefs, 0))
        assertEquals("English", start.getAppLanguageUseCase.execute())
        assertFalse(start.preferences.isLoggedIn())

        val notANumber = login.login("cashier", "secret1", "desk").toList().single() as ApiEvent.ErrorResult
        assertEquals(ErrorCode.CASH_NUMBER_INVALID_FORMAT, notANumber.exception)

        val wrong = login.login("cashier", "wrong", "4242").toList()
        assertEquals(ApiEvent.Empty, wrong.first())
        assertEquals("Wrong cash number, login or password", (wrong.last() as ApiEvent.ErrorResult).message)
        assertEquals("", prefs.getToken())

        server.state().tokenLifetime = 2
        val accepted = login.login("cashier", "secret1", "4242").toList().last() as ApiEvent.Success<*>
        val info = accepted.value as LogonResultInfo
        assertEquals(info.token, prefs.getToken())
        assertEquals(4242L, prefs.getCashId())
        assertEquals(1, prefs.getStateFingerPrintCode())
        assertTrue(start.preferences.isLoggedIn())

        // The token has run out by the next call: it is refreshed and the call sent once more.
        Thread.sleep(3100)
        val check = session.loadSession().toList().last()
        assertTrue("$check", check is ApiEvent.Success<*>)
        assertNotEquals(info.token, prefs.getToken())
    }

    /** A refresh the server refuses ends the session: the token goes and the log-out event is sent. */
    @Test
    fun aRefusedRefreshLogsTheCashierOut() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        // The log-out drops the push token: Firebase finds its messaging components as the merged manifest lists them.
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = "com.google.firebase.components.ComponentDiscoveryService"
            metaData = Bundle().apply {
                listOf(
                    "com.google.firebase.messaging.FirebaseMessagingRegistrar",
                    "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                    "com.google.firebase.datatransport.TransportRegistrar",
                ).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        // One default app per process: made here only when no other test made it, and deleted after.
        val firebase = if (FirebaseApp.getApps(context).isEmpty())
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        else null
        val prefs = CashierPrefs(context, DataStoreEngine())
        val deviceHash = DeviceHashProvider(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), LanguageHelper(context, prefs)))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val session = SessionRepository(ApiSessionHolder(api, handler, BaseUrlProvider()), prefs, deviceHash)
        server.state().tokenLifetime = 2
        server.state().refreshLifetime = 1
        val reply = server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value")
        prefs.setToken(reply.get("Token").asString)
        prefs.setRefreshToken(reply.get("RefreshToken").asString)

        val loggedOut = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { handler.forcedLogoutFlow.first() }
        Thread.sleep(3100)
        val check = session.loadSession().toList().last()
        assertTrue("$check", check is ApiEvent.ErrorResult)
        assertTrue(loggedOut.await())
        assertEquals("", prefs.getToken())
        firebase?.delete()
    }

    /** The form's own check: an empty field is not valid and not flagged, a short or spaced one shows why. */
    @Test
    fun theFormChecksLoginAndPassword() {
        val context = RuntimeEnvironment.getApplication()
        val login = EditText(context).apply { id = com.lorrabex.login.R.id.et_login }
        val password = EditText(context).apply { id = com.lorrabex.login.R.id.et_password }
        val loginField = ValidatedField { login }
        val passwordField = ValidatedField { password }

        loginField.onTextChanged(SpannableStringBuilder(""))
        assertFalse(loginField.isValid)
        assertNull(login.error)
        loginField.onTextChanged(SpannableStringBuilder("ab"))
        assertEquals("Too short", login.error.toString())
        loginField.onTextChanged(SpannableStringBuilder("cashier"))
        assertTrue(loginField.isValid)
        assertNull(login.error)

        passwordField.onTextChanged(SpannableStringBuilder("secret 1"))
        assertFalse(passwordField.isValid)
        assertEquals("Invalid format", password.error.toString())
        passwordField.onTextChanged(SpannableStringBuilder("secret1"))
        assertTrue(passwordField.isValid)
    }
}
