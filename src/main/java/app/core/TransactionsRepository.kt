/*
 * Requests money transactions between two dates as a flow that emits one handled result, sending
 * only the date part of each ISO bound.
 */
package app.core

import java.time.LocalDate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TransactionsRepository(
    private val api: LimitHistoryApi,
    private val cache: Any,
    private val dateConvertor: DateFormatHelper,
) {

    suspend fun fetchByDateRange(from: LocalDate, to: LocalDate) = run {
        val fromIso = DateFormatHelper.formatIsoBound(from,true).split("T")[0]
        val toIso = DateFormatHelper.formatIsoBound(to,false).split("T")[0]
        flow {
            api.exceptionHandler(
                EventStateFlowBuilder.Apis.getTransactionsMoney(
                    fromIso = fromIso,
                    toIso = toIso
                )
            ).also { emit(it) }
        }.catch {
            // If the first request throws, the same request is sent once more; an error from this
            // retry is not caught here.
            api.exceptionHandler(EventStateFlowBuilder.Apis.getTransactionsMoney(
                fromIso = fromIso,
                toIso = toIso
            )).also { emit(it) }
        }
    }
}
