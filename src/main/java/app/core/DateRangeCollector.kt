package app.core

class DateRangeCollector(
    private val owner: MediaViewModel
) {

    suspend fun collectStatistics() {
        val dateRange = owner.dateRange

        owner.repository.loadStatistics(dateRange.startDate, dateRange.endDate)
           .collect(FlowDispatcher(owner, 7))
    }
}
