package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

    @HiltViewModel
class MediaViewModel @Inject constructor(
    val repository: StatisticsInteractor,
    val useCase: TransactionMapper,
    val fetcher: PushMessage,
    val dateProvider: ValueWrapper2,
    val translator: TranslateStingHandler
) : BaseViewModel() {

    val events = MutableSharedFlow<Unit>()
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
        val formatter = dateProvider.value as DateFormatHelper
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
        val details = useCase.loadDetails(item.operation)
        return bundleOf("KEY_OPERATION_DETAILS" to details)
    }

    fun refresh() {
        viewModelScope.launch(block = DateRangeCollector(this))
    }

    /**
     * Compares the formatted text against today's date, which is read on every call. A range set
     * on an earlier day stops counting as default once the day changes.
     */
    fun isDefaultRange(): Boolean {
        val formatter = dateProvider.value as DateFormatHelper
        val today = DateFormatHelper.today()
        val startString = formatter.formatDotted(today)
        val endString = formatter.formatDotted(today)
        return dateRange.textStartDate == startString && dateRange.textEndDate == endString
    }
}
