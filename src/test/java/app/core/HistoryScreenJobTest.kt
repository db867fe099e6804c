package app.core

import android.os.Looper
import androidx.lifecycle.viewModelScope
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
import core.UseCaseHolder
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
 * The operation history job against the backend replacement, through the history screen's view
 * model (MediaViewModel, as SwitchingProvider case 10 builds it) and the details dialog's
 * (OperationDetailsViewModel, case 8): a period from the 500 deposit's day to today, narrowed by
 * type and by a search, its totals, the details and cancel of the deposit, the CSV and XLS export,
 * and an empty period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryScreenJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun idleUntil(what: () -> Any? = { null }, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out: ${what()}", done())
    }

    private fun day(epochSecond: Long) = Instant.ofEpochSecond(epochSecond).atZone(ZoneId.systemDefault()).toLocalDate()

    @Test
    fun periodFilterSearchDetailsCancelAndExport() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        prefs.setToken(server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        prefs.setCashId(4242L)
        prefs.setCurrencySymbol("EUR")
        val deviceHash = DeviceHashProvider(context, prefs)
        val language = LanguageHelper(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), language))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val translator = TranslateStingHandler(GetTranslateUseCase(context, TranslateRepositoryImp(ApiTranslationImp(api, handler, BaseUrlProvider()), database.translateStringDao(), TranslateStringMapper()), language))
        val dates = DateFormatHelper(prefs, null, language)
        val history = ApiPrefs(HistoryApiHolder(api, handler, BaseUrlProvider()), prefs)
        val mapper = TransactionMapper(prefs, translator)
        val viewModel = MediaViewModel(StatisticsInteractor(dates, RepositoryUseCase(dates, 12), history), mapper, UseCaseHolder(), dates, translator)

        // The rows as the screen gets them; each step waits for the list it expects.
        var shown: List<HistoryItem> = emptyList()
        var lists = 0
        viewModel.viewModelScope.launch { viewModel.operations.collect { shown = it; lists++ } }
        // The view model loads today's operations as it starts, and the screen once more as it
        // starts: both lists come before the period is picked.
        viewModel.loadOperations()
        idleUntil { lists == 2 }
        fun show(block: () -> Unit, expected: (List<HistoryItem>) -> Boolean): List<HistoryItem> {
            block()
            idleUntil({ shown.map { "${it.id} ${it.type} ${it.amount}" } }) { expected(shown) }
            return shown
        }

        // From the 500 deposit's day to today: the 150 deposit, the 200 payout and the 500 deposit.
        val from = day(server.state().operations.first { it.sum == 500.0 }.dateUnix)
        val today = LocalDate.now()
        val all = show({ viewModel.loadPeriod(PeriodViewModel.createArguments(DatePeriodModel("$from", "$today", from, today))) }) {
            it.map { row -> row.amount }.sorted() == listOf(150.0, 200.0, 500.0)
        }
        assertEquals(AmountSummary("\u200e650.00", "\u200e200.00"), viewModel.summaryFlow.value)

        show({ viewModel.setFilter(FilterType.DEPOSIT) }) { it.map { row -> row.amount }.sorted() == listOf(150.0, 500.0) }
        show({ viewModel.setFilter(FilterType.WITHDRAW) }) { it.map { row -> row.amount } == listOf(200.0) }
        show({ viewModel.setFilter(FilterType.ALL) }) { it.size == 3 }
        val deposit = all.first { it.amount == 500.0 }
        show({ viewModel.search(deposit.idString) }) { it.map { row -> row.id } == listOf(deposit.id) }
        show({ viewModel.search("") }) { it.size == 3 }

        // The tapped row's details, and its cancel through the details dialog's view model.
        var arguments: android.os.Bundle? = null
        viewModel.viewModelScope.launch { arguments = viewModel.details.first() }
        viewModel.onOperationClick(deposit)
        idleUntil { arguments != null }
        val detailsViewModel = OperationDetailsViewModel(
            SessionUseCase(history, SessionRepository(ApiSessionHolder(api, handler, BaseUrlProvider()), prefs, deviceHash)),
            mapper,
            ValidationMessages(translator),
        )
        val details = detailsViewModel.getOperation(arguments)!!
        assertEquals("+\u200e500.00 EUR", details.amountString)
        var cancelled = false
        detailsViewModel.cancelOperation { cancelled = true }
        idleUntil { cancelled }
        assertTrue(server.state().operations.first { it.id.toString() == deposit.id }.cancel)
        show({ viewModel.loadOperations() }) { it.size == 3 && it.first { row -> row.id == deposit.id }.type == TransactionType.CANCEL }

        // The list shown, as CSV and as XLS.
        var file: File? = null
        viewModel.viewModelScope.launch { file = (viewModel.exported.first() as ApiEvent.Success).value }
        viewModel.exportCsv()
        idleUntil { file != null }
        val lines = file!!.readLines()
        assertEquals(4, lines.size)
        assertTrue(lines.any { it.startsWith("${deposit.id},") && it.endsWith(",CANCEL,100002,500.0") })
        file = null
        viewModel.viewModelScope.launch { file = (viewModel.exported.first() as ApiEvent.Success).value }
        viewModel.exportExcel()
        idleUntil { file != null }
        assertTrue(file!!.name.endsWith(".xls") && file!!.length() > 0)

        // A period a year back holds nothing.
        val yearAgo = today.minusYears(1)
        show({ viewModel.loadPeriod(PeriodViewModel.createArguments(DatePeriodModel("", "", yearAgo, yearAgo))) }) { it.isEmpty() }
        database.close()
    }
}
