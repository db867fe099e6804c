package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.lorrabex.base.domain.language.TranslateStingHandler
import core.UseCaseHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The operation history of the cash desk (HistoryFragment): the operations of a period, today
 * unless one is picked, narrowed by type or by a search, with their deposit and payout totals,
 * and exported as a CSV or XLS file.
 */
    @HiltViewModel
class MediaViewModel @Inject constructor(
    val repository: StatisticsInteractor,
    val useCase: TransactionMapper,
    val fetcher: UseCaseHolder,
    val dateProvider: DateFormatHelper,
    val translator: TranslateStingHandler
) : BaseViewModel() {

    val events = MutableSharedFlow<ApiEvent<*>>()

    /** The load under way; a newer one cancels it, so an older period's answer can't land last. */
    private var loading: Job? = null
    val filterState = MutableStateFlow(FilterType.ALL)
    val filter = filterState.asStateFlow()
    val searchQuery = MutableStateFlow("")

    val rangeState = MutableStateFlow(RangeText("", ""))
    val range = rangeState.asStateFlow()

    /**
     * Assigned in the init block below. It must be set before defaultRangeState, since Kotlin runs
     * initializers and init blocks in declaration order.
     */
    var dateRange: DatePeriodModel

    init {
        // Both ends of the initial period are today
        val formatter = dateProvider
        val today = DateFormatHelper.today()
        dateRange = DatePeriodModel(
            formatter.formatDotted(today),
            formatter.formatDotted(today),
            today,
            today
        )
    }

    /**
     * isDefaultRange reads dateRange, so this must stay below the init block that assigns it.
     */
    val defaultRangeState = MutableStateFlow(isDefaultRange())
    val defaultRange = defaultRangeState.asStateFlow()

    val titleState = MutableStateFlow("")
    val title: StateFlow<String> = titleState.asStateFlow()

    /**
     * Placed after the state flows so they all exist when refresh runs.
     */
    init {
        refresh()
    }

    /**
     * combine emits nothing until every source has emitted once. events has no replay, so results
     * stays silent until events first emits.
     */
    val results = combine(events, filterState, searchQuery, SummaryCollector(this))

    fun setFilter(type: FilterType) {
        // StateFlow skips equal values, so setting the current filter again does not notify
        // collectors.
        viewModelScope.launch { filterState.emit(type) }
    }

    suspend fun getOperationDetails(item: TransactionItem): Bundle {
        val details = useCase.buildItem(item)
        return bundleOf("KEY_OPERATION_DETAILS" to details)
    }

    fun refresh() {
        loading?.cancel()
        loading = viewModelScope.launch(block = DateRangeCollector(this))
    }

    /**
     * Compares the formatted text against today's date, which is read on every call. A range set
     * on an earlier day stops counting as default once the day changes.
     */
    fun isDefaultRange(): Boolean {
        val formatter = dateProvider
        val today = DateFormatHelper.today()
        val startString = formatter.formatDotted(today)
        val endString = formatter.formatDotted(today)
        return dateRange.textStartDate == startString && dateRange.textEndDate == endString
    }

    /** Deposit and payout totals of the list shown (SummaryCollector). */
    val summaryFlow = MutableStateFlow(AmountSummary("", ""))

    /** The rows HistoryFragment shows; none while a request runs or after it failed. */
    val operations = results.map { result ->
        ((result as? Success<*>)?.value as? List<HistoryItem> ?: emptyList()).also { shown = it }
    }

    /** The rows last shown, which an export writes. */
    var shown: List<HistoryItem> = emptyList()

    private val detailEvents = MutableSharedFlow<Bundle>(extraBufferCapacity = 1)
    /** Arguments of the details dialog for a tapped operation (KEY_OPERATION_DETAILS). */
    val details: SharedFlow<Bundle> = detailEvents.asSharedFlow()

    /** The name of the report file being written, for the messages about it. */
    val reportName = MutableStateFlow("")

    private val exportEvents = MutableSharedFlow<ApiEvent<File>>(extraBufferCapacity = 1)
    /** The written report file, or the error that stopped it. */
    val exported: SharedFlow<ApiEvent<File>> = exportEvents.asSharedFlow()

    fun loadOperations() = refresh()

    /** Reads the period of a calendar or period picker result (KEY_PERIOD_VALUE) and loads it. */
    fun loadPeriod(result: Bundle?) {
        @Suppress("DEPRECATION")
        result?.getParcelable<DatePeriodModel>(PeriodViewModel.KEY_PERIOD_VALUE)?.let { dateRange = it }
        defaultRangeState.value = isDefaultRange()
        refresh()
    }

    /** Back to today's operations, from the next load on. */
    fun clearPeriod() {
        val today = DateFormatHelper.today()
        dateRange = DatePeriodModel(dateProvider.formatDotted(today), dateProvider.formatDotted(today), today, today)
        defaultRangeState.value = true
    }

    /** No period picked: the calendar button shows without its dot. */
    fun isCalendarEmpty(): Boolean = isDefaultRange()

    /**
     * Search mode starts at two characters; fewer leave it for the whole list. The query is kept
     * on every change.
     */
    fun search(text: String) {
        if (text.length > 1) {
            filterState.value = FilterType.SEARCH
        } else if (filterState.value == FilterType.SEARCH) {
            filterState.value = FilterType.ALL
        }
        searchQuery.value = text
    }

    fun onOperationClick(operation: Any) {
        val item = operation as? HistoryItem ?: return
        viewModelScope.launch { detailEvents.emit(getOperationDetails(item.operationDetails)) }
    }

    fun exportExcel() = export("xls")

    fun exportCsv() = export("csv")

    private fun export(extension: String) {
        val name = "history_${dateRange.startDate}_${dateRange.endDate}.$extension"
        reportName.value = name
        val rows = listOf(REPORT_HEADER) + shown.map {
            val item = it.operationDetails
            listOf(item.operationId, item.creationDate, item.type.name, item.userId, item.amount)
        }
        viewModelScope.launch {
            val event: ApiEvent<File> = try {
                val file = File(reportDirectory(), name)
                Success(if (extension == "csv") ReportFileWriter.writeCsv(file, rows) else ReportFileWriter.writeXls(file, rows))
            } catch (e: Exception) {
                ErrorResult3(e, e.message)
            }
            exportEvents.emit(event)
        }
    }

    /** The app's documents folder on external storage, or its private files when there is none. */
    fun reportDirectory(): File {
        val context = dateProvider.pref.context
        return File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir, "reports")
    }

    companion object {
        val REPORT_HEADER = listOf("Operation", "Date", "Type", "Player", "Sum")
    }
}
