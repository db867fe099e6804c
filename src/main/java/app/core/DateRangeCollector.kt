package app.core

import kotlinx.coroutines.CoroutineScope

class DateRangeCollector(
    private val owner: MediaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collectStatistics()

    suspend fun collectStatistics() {
        val dateRange = owner.dateRange

        owner.repository.loadStatistics(dateRange.startDate, dateRange.endDate)
           // The operations go on as list rows; an error goes on as it is.
           .collect { owner.events.emit(if (it is Success) Success(owner.useCase.mapItems(it.value)) else it) }
    }
}
