package app.core

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class StatisticsInteractor(
    val api: MultiRoleAdapter,
    val repo: ApiPrefs
) {

    /**
     * formatter is unused. This builds the same interactor as the primary constructor.
     */
    constructor(formatter: DateFormatter, api: MultiRoleAdapter, repo: ApiPrefs) : this(api, repo)

    suspend fun loadContent(): Flow<MainContentEvent> {
        val service = repo.api
        val handler = service.exceptionHandler
        // If the call throws, handler.recover gets the exception and the same request, and
        // whatever it returns is emitted and then adapted.
        return flow {
            emit(handler.call { service.operationAll() })
        }.catch {
            emit(handler.recover(it) { service.operationAll() })
        }.map { api.adapt(it) }
    }

    suspend fun loadStatistics(start: LocalDate, end: LocalDate): Flow<List<Any>?> {
        // Both bounds are formatted once, before the flow, so the recover path queries exactly the
        // same period.
        val fromIso = DateFormatter.formatIsoBound(start, isStart = true)
        val toIso = DateFormatter.formatIsoBound(end, isStart = false)
        val service = repo.api
        val handler = service.exceptionHandler
        return flow {
            emit(
                handler.call {
                    service.operationPeriod(
                        from = fromIso,
                        to = toIso
                    )
                }
            )
        }.catch {
            emit(
                handler.recover(it) {
                    service.operationPeriod(
                        from = fromIso,
                        to = toIso
                    )
                }
            )
        }.map { api.adapt(it) }
    }
}
