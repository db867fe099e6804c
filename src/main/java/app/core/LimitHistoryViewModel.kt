package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.PeriodFilter
import core.RepositoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The limit history: the cash desk's deposits of a period (GET cashdbcore/GetDepositUser). It
 * opens on today; a period chosen in the calendar comes through reset. limitFlow holds the
 * current list, refreshFlow reports each reload from its start (limitHistory its start and rows),
 * detailFlow the details of a tapped row.
 */
@HiltViewModel
class LimitHistoryViewModel @Inject constructor(
    private val periodFilter: PeriodFilter,
    val transactionMapper: TransactionMapper,
    private val transactionsUseCase: RepositoryUseCase,
    private val dateFormatHelper: DateFormatHelper,
) : ViewModel() {

    private val limitState = MutableStateFlow(ScreenState.loading(transactionMapper.createPlaceholderItems() as List<HistoryItem>))
    val limitFlow: StateFlow<ScreenState<List<HistoryItem>>> = limitState.asStateFlow()

    private val refreshEvents = MutableSharedFlow<ScreenState<List<HistoryItem>>>(extraBufferCapacity = 4)
    val refreshFlow: SharedFlow<ScreenState<List<HistoryItem>>> = refreshEvents.asSharedFlow()

    private val historyEvents = MutableSharedFlow<ApiEvent<List<HistoryItem>>>(extraBufferCapacity = 4)
    /** Each reload for LimitHistoryCollector: Empty as it starts, then the rows it got. */
    val limitHistory: SharedFlow<ApiEvent<List<HistoryItem>>> = historyEvents.asSharedFlow()

    private val detailEvents = MutableSharedFlow<ScreenState<Bundle>>(extraBufferCapacity = 1)
    val detailFlow: SharedFlow<ScreenState<Bundle>> = detailEvents.asSharedFlow()

    /** True while the period is the default one (today): the calendar icon then has no dot. */
    @JvmField val calendarState = MutableStateFlow(true)

    /** The period shown, with its text for the toolbar. */
    var dateRange: DatePeriodModel = periodModel()
        private set

    init {
        request()
    }

    /** Reloads the current period. refreshFlow gets LOADING first, then the list or the error. */
    fun request() {
        viewModelScope.launch {
            refreshEvents.emit(ScreenState.loading(limitState.value.data))
            historyEvents.emit(ApiEvent.Empty)
            val state = load()
            if (state.status == ViewModelStatus.SUCCESS) {
                limitState.value = state
            }
            refreshEvents.emit(state)
            if (state.status == ViewModelStatus.SUCCESS) historyEvents.emit(ApiEvent.Success(state.data))
        }
    }

    /**
     * Starts over with the period of a calendar or period picker result (KEY_PERIOD_VALUE); with
     * none, with today.
     */
    fun reset(result: Bundle? = null) {
        val period = result?.let {
            @Suppress("DEPRECATION")
            it.getParcelable<DatePeriodModel>(PeriodViewModel.KEY_PERIOD_VALUE)
        }
        if (period == null) periodFilter.reset() else periodFilter.set(period.startDate, period.endDate)
        dateRange = periodModel()
        calendarState.value = periodFilter.isDefault
        request()
    }

    /** Details of a row for the details dialog, under KEY_OPERATION_DETAILS. */
    fun openDetails(item: HistoryItem) {
        viewModelScope.launch {
            val details = transactionMapper.buildItem(item.operationDetails)
            detailEvents.emit(ScreenState.success(bundleOf(KEY_OPERATION_DETAILS to details)))
        }
    }

    private suspend fun load(): ScreenState<List<HistoryItem>> {
        var state: ScreenState<List<HistoryItem>> = ScreenState.loading(limitState.value.data)
        transactionsUseCase.transactions(periodFilter.startDate, periodFilter.endDate).collect { event ->
            state = when (event) {
                is ApiEvent.Success -> ScreenState.success(
                    transactionMapper.mapItems(event.value.map { TransactionItem.from(it) })
                )
                is ApiEvent.ErrorResult -> ScreenState.error(limitState.value.data, event.message)
                ApiEvent.Empty -> state
            }
        }
        return state
    }

    private fun periodModel() = DatePeriodModel(
        dateFormatHelper.formatDotted(periodFilter.startDate),
        dateFormatHelper.formatDotted(periodFilter.endDate),
        periodFilter.startDate,
        periodFilter.endDate,
    )

    companion object {
        const val KEY_OPERATION_DETAILS = "KEY_OPERATION_DETAILS"
    }
}
