/*
 * Serves as a flow body that loads limit history for the from–to range. It emits Empty first and
 * then one outcome: a null-data error when the API returns null, a Failure when the result is not
 * a list, or otherwise Success once the exception handler has seen the list.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.limit_history.data.api.ApiRequestLimitHistory
import kotlinx.coroutines.flow.FlowCollector

class LimitHistoryFlow(
    private val exceptionHandler: ExceptionHandler,
    private val repository: LimitHistoryApi,
    private val from: String,
    private val to: String,
) : suspend (FlowCollector<ApiEvent<Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiEvent<Any?>>) {

        collector.emit(Empty)

        val api: ApiRequestLimitHistory = repository.api
        val result = api.getLimitHistory(from, to)

        if (result == null) {
            collector.emit(exceptionHandler.nullDataError())
            return
        }

        if (result !is List<*>) {
            collector.emit(Failure(Throwable("Expected ${List::class} found ${result::class}")))
            return
        }

        exceptionHandler.emitClosedAccount(result)
        collector.emit(Success(result))
    }
}
