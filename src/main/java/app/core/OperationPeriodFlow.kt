/*
 * Builds a cold flow that emits NotStarted, then asks the history API from the holder for the
 * period between from and to. It emits a null-data error, Success with the list, or ErrorResult3
 * naming the class received.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Handles fetching the operation period and managing all possible UI states. */
internal class OperationPeriodFlow(
    private val handler: ExceptionHandler,
    private val historyProvider: HistoryApiHolder,
    private val from: String,
    private val to: String
) {

    fun create(): Flow<Any?> {
        return flow {
            emit(NotStarted)

            val api = HistoryApiHolder.getHistoryApi(historyProvider)
            when (val info = api.getOperationPeriod(from, to)) {
                null -> emit(handler.nullDataError())
                is List<*> -> {
                    // Any list passes, whatever its element type, because only List<*> is checked.
                    handler.emitClosedAccount(info as List<*>)
                    emit(Success(info as List<*>))
                }

                else -> {
                    emit(ErrorResult3(exception = Throwable("Expected ${List::class } found ${info::class }")))
                }

            }
        }
    }

}
