package app.core

import core.RepositoryUseCase
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The cash desk's operations (the DI's HistoryLoader): the latest ones (GetLastOperations) and
 * those of a period (GetOperations), as ApiEvents of TransactionItem lists.
 */
class StatisticsInteractor(
    val api: RepositoryUseCase,
    val repo: ApiPrefs
) {

    /**
     * formatter is unused. This builds the same interactor as the primary constructor.
     */
    constructor(formatter: DateFormatHelper, api: RepositoryUseCase, repo: ApiPrefs) : this(api, repo)

    suspend fun loadContent(): Flow<MainContentEvent> {
        val service = repo.api
        val handler = service.exceptionHandler
        // If the call throws, handler.recover gets the exception and the same request, and
        // whatever it returns is emitted and then adapted.
        return flow {
            emit(handler.call { HistoryApiHolder.getHistoryApi(service).getOperationAll() })
        }.catch {
            emit(handler.recover(it) { HistoryApiHolder.getHistoryApi(service).getOperationAll() })
        }.map { adapt(it) }
    }

    suspend fun loadStatistics(start: LocalDate, end: LocalDate): Flow<MainContentEvent> {
        // Both bounds are formatted once, before the flow, so the recover path queries exactly the
        // same period.
        val fromIso = DateFormatHelper.formatIsoBound(start, true)
        val toIso = DateFormatHelper.formatIsoBound(end, false)
        val service = repo.api
        val handler = service.exceptionHandler
        return flow {
            emit(
                handler.call {
                    HistoryApiHolder.getHistoryApi(service).getOperationPeriod(
                        from = fromIso,
                        to = toIso
                    )
                }
            )
        }.catch {
            emit(
                handler.recover(it) {
                    HistoryApiHolder.getHistoryApi(service).getOperationPeriod(
                        from = fromIso,
                        to = toIso
                    )
                }
            )
        }.map { adapt(it) }
    }

    /** The operations of the response as TransactionItems; errors and Empty pass through. */
    private fun adapt(event: ApiEvent<List<OperationResponse>>): MainContentEvent =
        if (event is Success) Success(event.value.map { TransactionItem.from(it) }) else event as MainContentEvent
}

/** What the interactor's flows emit: the operations, or the error that stopped the request. */
typealias MainContentEvent = ApiEvent<List<TransactionItem>>
