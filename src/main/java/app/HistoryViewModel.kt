package app

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiEvent
import app.core.DateFormatHelper
import app.core.DatePeriodModel
import app.core.FilterType
import app.core.HistoryApiHolder
import app.core.HistoryItem
import app.core.OperationResponse
import app.core.PeriodViewModel
import app.core.ReportFileWriter
import app.core.TransactionItem
import app.core.TransactionMapper
import app.core.TransactionType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.LocalDate
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The operation history of the cash desk. Without a chosen period it shows the latest operations
 * (GET cashdbcore/GetLastOperations); with one, the operations of that period
 * (GET cashdbcore/GetOperations). The list is narrowed by type or by a search, and can be exported
 * as a CSV or XLS file.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val historyApi: HistoryApiHolder,
    val useCase: TransactionMapper,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    private var loaded: List<TransactionItem> = emptyList()
    private var filter = FilterType.ALL
    private var query = ""

    /** The chosen period, or null for the latest operations. */
    var period: DatePeriodModel? = null
        private set

    // Every publish reaches the screen, also a list equal to the last one after the screen cleared it.
    private val operationsState = MutableSharedFlow<List<HistoryItem>>(replay = 1)
    val operations: SharedFlow<List<HistoryItem>> = operationsState.asSharedFlow()

    /** Deposit and payout totals of the list shown. */
    val totals = MutableStateFlow(0.0 to 0.0)

    /** The last request's error text, null once a request succeeds. */
    val error = MutableStateFlow<String?>(null)

    private val detailEvents = MutableSharedFlow<Bundle>(extraBufferCapacity = 1)
    /** Arguments of the details dialog for a tapped operation (KEY_OPERATION_DETAILS). */
    val details: SharedFlow<Bundle> = detailEvents.asSharedFlow()

    /** The name of the report file being written, for the messages about it. */
    val reportName = MutableStateFlow("")

    private val exportEvents = MutableSharedFlow<ApiEvent<File>>(extraBufferCapacity = 1)
    /** The written report file, or the error that stopped it. */
    val exported: SharedFlow<ApiEvent<File>> = exportEvents.asSharedFlow()

    fun loadOperations() {
        viewModelScope.launch { load() }
    }

    /** Reads the period of a calendar or period picker result (KEY_PERIOD_VALUE) and loads it. */
    fun loadPeriod(result: Bundle?) {
        @Suppress("DEPRECATION")
        period = result?.getParcelable(PeriodViewModel.KEY_PERIOD_VALUE)
        loadOperations()
    }

    /** Back to the latest operations, from the next load on. */
    fun clearPeriod() {
        period = null
    }

    /** No period chosen: the calendar button shows without its dot. */
    fun isCalendarEmpty(): Boolean = period == null

    fun setFilter(type: FilterType) {
        filter = type
        publish()
    }

    /** A search of fewer than two characters shows the whole list again. */
    fun search(text: String) {
        query = text.trim()
        filter = if (query.isEmpty()) FilterType.ALL else FilterType.SEARCH
        publish()
    }

    fun onOperationClick(operation: Any) {
        val item = operation as? HistoryItem ?: return
        viewModelScope.launch {
            detailEvents.emit(bundleOf(KEY_OPERATION_DETAILS to useCase.buildItem(item.operationDetails)))
        }
    }

    fun exportExcel() = export("xls")

    fun exportCsv() = export("csv")

    suspend fun load() {
        val api = HistoryApiHolder.getHistoryApi(historyApi)
        val chosen = period
        val result: ApiEvent<List<OperationResponse>> = try {
            ApiEvent.Success(
                if (chosen == null) {
                    api.getOperationAll()
                } else {
                    api.getOperationPeriod(
                        DateFormatHelper.formatIsoBound(chosen.startDate, true),
                        DateFormatHelper.formatIsoBound(chosen.endDate, false),
                    )
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            historyApi.exceptionHandler.toErrorResult(e)
        }
        when (result) {
            is ApiEvent.Success -> {
                error.value = null
                loaded = result.value.map { TransactionItem.from(it) }
                publish()
            }
            is ApiEvent.ErrorResult -> error.value = result.message ?: result.exception?.message ?: ""
            ApiEvent.Empty -> Unit
        }
    }

    /** The loaded operations as the filter and search narrow them, newest first as the server gives them. */
    fun shown(): List<TransactionItem> = when (filter) {
        FilterType.ALL -> loaded
        FilterType.SEARCH -> if (query.length < 2) loaded else loaded.filter { it.title.contains(query, ignoreCase = true) }
        else -> loaded.filter { it.type.name == filter.name }
    }

    private fun publish() {
        val items = shown()
        totals.value = items.filter { it.type == TransactionType.DEPOSIT }.sumOf { it.amount } to
            items.filter { it.type == TransactionType.WITHDRAW }.sumOf { it.amount }
        operationsState.tryEmit(useCase.mapItems(items))
    }

    private fun export(extension: String) {
        val chosen = period
        val name = if (chosen == null) {
            "history_${LocalDate.now()}.$extension"
        } else {
            "history_${chosen.startDate}_${chosen.endDate}.$extension"
        }
        reportName.value = name
        val rows = listOf(REPORT_HEADER) + shown().map {
            listOf(it.operationId, it.creationDate, it.type.name, it.userId, it.amount)
        }
        viewModelScope.launch {
            val event: ApiEvent<File> = try {
                val file = File(reportDirectory(), name)
                ApiEvent.Success(
                    if (extension == "csv") ReportFileWriter.writeCsv(file, rows) else ReportFileWriter.writeXls(file, rows)
                )
            } catch (e: Exception) {
                ApiEvent.ErrorResult(e, e.message)
            }
            exportEvents.emit(event)
        }
    }

    /** The app's documents folder on external storage, or its private files when there is none. */
    fun reportDirectory(): File =
        File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir, "reports")

    companion object {
        const val KEY_OPERATION_DETAILS = "KEY_OPERATION_DETAILS"
        val REPORT_HEADER = listOf("Operation", "Date", "Type", "Player", "Sum")
    }
}
