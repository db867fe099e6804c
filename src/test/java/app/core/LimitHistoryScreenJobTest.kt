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
import core.PeriodFilter
import core.RepositoryUseCase
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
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
 * The limit history job against the backend replacement, through the limit history screen's view
 * model as SwitchingProvider case 13 builds it: a period holding two of the stub's deposits (the
 * 500 deposit's day to today), then one holding none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitHistoryScreenJobTest {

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
    fun aPeriodWithTwoDepositsThenAnEmptyOne() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        prefs.setToken(server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        prefs.setCurrencySymbol("EUR")
        val deviceHash = DeviceHashProvider(context, prefs)
        val language = LanguageHelper(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), language))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val translator = TranslateStingHandler(GetTranslateUseCase(context, TranslateRepositoryImp(ApiTranslationImp(api, handler, BaseUrlProvider()), database.translateStringDao(), TranslateStringMapper()), language))
        val dates = DateFormatHelper(prefs, null, language)
        val viewModel = LimitHistoryViewModel(
            PeriodFilter(),
            TransactionMapper(prefs, translator),
            RepositoryUseCase(TransactionsRepository(LimitHistoryApi(api, handler, BaseUrlProvider()), Unit, dates)),
            dates,
        )
        val rows = { viewModel.limitFlow.value.data.map { "${it.type} ${it.amount}" } }

        // Today's list, loaded as the view model starts, comes before the period is picked.
        assertTrue(viewModel.calendarState.value)
        idleUntil(rows) { viewModel.limitFlow.value.status == ViewModelStatus.SUCCESS }

        val from = server.state().operations.first { it.sum == 500.0 }.dateUnix
            .let { Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate() }
        val today = LocalDate.now()
        viewModel.reset(PeriodViewModel.createArguments(DatePeriodModel("", "", from, today)))
        idleUntil(rows) { rows() == listOf("DEPOSIT 150.0", "DEPOSIT 500.0") || rows() == listOf("DEPOSIT 500.0", "DEPOSIT 150.0") }
        assertFalse(viewModel.calendarState.value)
        assertEquals(dates.formatDotted(from), viewModel.dateRange.textStartDate)

        val yearAgo = today.minusYears(1)
        viewModel.reset(PeriodViewModel.createArguments(DatePeriodModel("", "", yearAgo, yearAgo)))
        idleUntil(rows) { rows().isEmpty() }
        database.close()
    }
}
