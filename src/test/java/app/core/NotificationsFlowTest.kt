/*
 * Each test starts its own stub backend and logs the cashier in straight through the stub's state,
 * so the token and cash id are in the prefs before any request goes out. The repository and the
 * translator are then built from the same factories the app uses. The test has a details view
 * model load a notification id the stub does not hold, waiting on the main looper until loading
 * ends. It then sends a blank push token through the repository.
 */
package app.core

import android.os.Looper
import androidx.room.Room
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.base.domain.usecase.GetTranslateUseCase
import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.api.language.ApiTranslationImp
import com.lorrabex.core.data.db.AppDatabase
import com.lorrabex.core.data.mapper.TranslateStringMapper
import com.lorrabex.core.data.repository.language.TranslateRepositoryImp
import core.RepositoryUseCase
import core.TransactionFormatter
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * The notifications' error paths against the backend replacement: an unknown notification, a blank
 * push token (the list, the read mark, the push and a new token through the running app are
 * NotificationsScreenJobTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationsFlowTest {

    private lateinit var server: BackendServer
    private lateinit var repository: NotificationsRepository
    private lateinit var translator: TranslateStingHandler

    @Before
    fun setUp() {
        // Port 0 lets the stub take a free port. The system property gets its address before the
        // API factory below is made.
        server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        // The log-in is a direct call on the stub's state, not an HTTP request, so no network
        // round trip is needed to get a valid token.
        prefs.setToken(server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        prefs.setCashId(4242L)
        val deviceHash = DeviceHashProvider(context, prefs)
        val language = LanguageHelper(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), language))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        repository = NotificationsRepository(ApiProvider(api, handler, BaseUrlProvider()), deviceHash, prefs)
        // An in-memory Room database, so the translations cached by the translator go away with
        // the test.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        translator = TranslateStingHandler(GetTranslateUseCase(context, TranslateRepositoryImp(ApiTranslationImp(api, handler, BaseUrlProvider()), database.translateStringDao(), TranslateStringMapper()), language))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The id is set after construction, and getNotificationById reads it, so it must be set before
     * that call.
     */
    private fun detailsViewModel(id: String) = NotificationDetailsViewModel(
        RepositoryUseCase(repository), translator, Any(), TransactionFormatter(),
    ).apply { notificationId = id }

    /**
     * Polls every 20 ms, idling the main looper so posted work runs, until loading ends or 10
     * seconds pass. It does not throw on timeout; the asserts after it fail instead.
     */
    private fun awaitLoaded(vm: NotificationDetailsViewModel) {
        val until = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (vm.loading.value && System.currentTimeMillis() < until)
    }

    @Test
    fun unknownNotificationAndBlankToken() = runBlocking {
        val details = detailsViewModel("n-404")
        details.getNotificationById()
        awaitLoaded(details)
        assertNull(details.state.value)
        assertNotNull(details.error.value)
        // The error text must name the missing id, so "n-404" has to come back in the message.
        assertTrue(details.error.value!!.contains("n-404"))

        val blank = repository.sendToken(" ").toList()
        assertTrue(blank.last() is ApiEvent.ErrorResult)
        // The cashier's push token in the stub stays null: the blank one was never stored.
        assertNull(server.state().cashier.fcmToken)
    }
}
