package app.core

import kotlinx.coroutines.CoroutineScope

class DateRangeCollector(
    private val owner: MediaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collectStatistics()

    suspend fun collectStatistics() {
        val dateRange = owner.dateRange

        owner.repository.loadStatistics(dateRange.startDate, dateRange.endDate)
           .collect(FlowDispatcher(owner, 7))
    }
}
