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
import androidx.appcompat.app.AppCompatDelegate
import common.OperationType
import core.AppSettingsViewModel
import core.FieldChecker
import core.LocaleResources
import kotlinx.coroutines.flow.first
import core.CompositeUseCase
import core.PrefsInteractor
import core.PrefsUseCase
import core.RepositoryUseCase
import core.SessionInteractor
import core.UseCaseHolder
import core.UserPrefsRepository
import core.ValueHolder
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
 * The office's unread count and the blocked-device check against the backend replacement, through the
 * classes the DI builds for them (OperationViewModel, RepositoryViewModel over the SessionRepository):
 * a device the server blocks, then allows again. (The balance, its refresh and error, and the update
 * check go through the app in OfficeScreenJobTest and UpdateScreenJobTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfficeJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = CashierPrefs(context, DataStoreEngine())
    private val deviceHash = DeviceHashProvider(context, prefs)
    private val session: SessionRepository
    private val language = LanguageHelper(context, prefs)
    private val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), language))
    private val handler: ExceptionHandler

    init {
        handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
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

    /** The office's view model as SwitchingProvider case 19 builds it: the unread badge counts the notifications not read (status 0). */
    @Test
    fun officeViewModelCountsTheUnreadNotifications() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val translator = TranslateStingHandler(GetTranslateUseCase(context, TranslateRepositoryImp(ApiTranslationImp(api, handler, BaseUrlProvider()), database.translateStringDao(), TranslateStringMapper()), language))
        val dates = DateFormatHelper(prefs, null, language)
        val appInfo = AppInfo(context)
        val notifications = NotificationsRepository(ApiProvider(api, handler, BaseUrlProvider()), deviceHash, prefs)
        val viewModel = OperationViewModel(
            CompositeUseCase(session, PrefsInteractor(prefs, 4)), PrefsInteractor(prefs, 0),
            StatisticsInteractor(dates, RepositoryUseCase(dates, 12), ApiPrefs(HistoryApiHolder(api, handler, BaseUrlProvider()), prefs)),
            TransactionMapper(prefs, translator), BalanceSummaryBuilder(translator), SessionInteractor(session), PrefsUseCase(prefs, 1),
            SessionStore(prefs, AppUpdateRepositoryImp(UpdateSource(api, handler, BaseUrlProvider()), appInfo), appInfo), UseCaseHolder(),
            translator, PrefsInteractor(prefs, 1), RepositoryUseCase(Unit), PrefsInteractor(prefs, 5),
            UserPrefsRepository(notifications, prefs, 0), ValueHolder(),
        )

        val unread = (viewModel.unreadNotifications().toList().last() as ApiEvent.Success<*>).value as Int
        assertEquals(server.state().notifications.values.count { it.status == 0 }, unread)
    }

    /** The language dialog's switch and the theme dialog's choice are kept (LanguageHelper, KEY_APPLICATION_THEME) and applied. */
    @Test
    fun languageAndThemeAreKept() = runBlocking {
        val helper = LanguageHelper(context, prefs)
        val languages = DependencyViewModel(CompositeUseCase(session), LocaleResources(helper))
        val other = languages.languages.first().first { !it.selected }
        languages.setLanguage(other)
        assertEquals(other.languageCode, helper.language)
        assertEquals(other.languageCode, languages.languages.first().single { it.selected }.languageCode)

        val source = ContextDataSource(context, prefs)
        val theme = AppSettingsViewModel(FieldChecker(source, 7), RepositoryUseCase(source))
        theme.saveDarkMode(0)
        assertEquals(DayMode.NIGHT, source.getWorkMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        theme.saveDarkMode(1)
        assertEquals(DayMode.DAY, source.getWorkMode())
    }

    private fun awaitSize(list: List<*>, size: Int) {
        val until = System.currentTimeMillis() + 10_000
        while (list.size < size && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
