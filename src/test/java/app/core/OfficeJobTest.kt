package app.core

import android.os.Looper
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.api.ExceptionHandler
import core.CompositeUseCase
import core.PrefsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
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
 * The office's balance and the blocked-device check against the backend replacement, through the
 * classes the DI builds for them (OperationViewModel's CompositeUseCase, RepositoryViewModel over
 * the SessionRepository): the stub's balance, a changed balance on the next refresh, an error when
 * the server is gone; a device the server blocks, then allows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfficeJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = CashierPrefs(context, DataStoreEngine())
    private val deviceHash = DeviceHashProvider(context, prefs)
    private val session: SessionRepository

    init {
        val language = LanguageHelper(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), language))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        session = SessionRepository(ApiSessionHolder(api, handler, BaseUrlProvider()), prefs, deviceHash)
        val login = LoginUseCase(
            LoginRepository(SourceSix(api, handler, BaseUrlProvider()), prefs, DeviceInfoBuilder(language, deviceHash)),
            ApiDataRepository(ApiSource(api, handler, BaseUrlProvider()), prefs),
            session,
        )
        runBlocking { login.login("cashier", "secret1", "4242").toList() }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheBalanceRefreshedAndTheError() = runBlocking {
        val balance = CompositeUseCase(session, PrefsInteractor(prefs, 4))
        val first = balance.loadOperations(false).toList().last() as ApiEvent.Success<*>
        assertEquals(10000.0, (first.value as BalanceResultApiModel).balance!!, 0.001)

        server.state().cashier.balance = 1234.5
        val refreshed = balance.loadOperations(true).toList().last() as ApiEvent.Success<*>
        assertEquals(1234.5, (refreshed.value as BalanceResultApiModel).balance!!, 0.001)

        server.stop()
        val failed = balance.loadOperations(true).toList().last()
        assertTrue("$failed", failed is ApiEvent.ErrorResult)
    }

    @Test
    fun blockedDeviceIsCheckedAgain() {
        val viewModel = RepositoryViewModel(session)
        val states = mutableListOf<BlockedDeviceState>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.state.collect { states += it } }

        server.state().blockedDevices += runBlocking { session.fetchDeviceHash().deviceHash }
        viewModel.checkAuth()
        awaitSize(states, 1)
        assertEquals(BlockedDeviceState.BlockedState, states[0])
        assertEquals(2, prefs.getStateFingerPrintCode())

        server.state().blockedDevices.clear()
        viewModel.checkAuth()
        awaitSize(states, 2)
        assertEquals(BlockedDeviceState.SuccessState, states[1])
        assertEquals(1, prefs.getStateFingerPrintCode())
    }

    private fun awaitSize(list: List<*>, size: Int) {
        val until = System.currentTimeMillis() + 10_000
        while (list.size < size && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
