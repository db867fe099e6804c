/*
 * Emits Empty first, then fetches the request status and emits one of three results. A null gives
 * the handler's null-data error, and a value that is not a RequestStatus gives an ErrorResult3
 * naming both classes. Otherwise the status goes to emitClosedAccount and is then emitted as
 * Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RequestStatusFlow2(
    exceptionHandler: ExceptionHandler,
    source: ErrorSource,
    collector: FlowCollector<Any>
) {
    collector.emit(Empty)

    val account = source.verificationRequest.getRequestStatus()
    if (account == null) {
        collector.emit(exceptionHandler.nullDataError())
        return
    }

    if (account !is RequestStatus) {
        collector.emit(
            ErrorResult3(
                Throwable("Expected ${RequestStatus::class} found ${account::class}")
            )
        )
        return
    }
    exceptionHandler.emitClosedAccount(account)
    collector.emit(Success(account))
}
