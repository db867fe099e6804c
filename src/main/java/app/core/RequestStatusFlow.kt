/*
 * Serves as a flow body that fetches the verification request status. It emits Empty first and
 * then at most one outcome: a null-data error, an ErrorResult3 when the result is not a
 * RequestStatus, or Success after emitClosedAccount has run.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.verify.data.api.ApiVerificationRequest
import kotlinx.coroutines.flow.FlowCollector

class RequestStatusFlow(
    private val exceptionHandler: ExceptionHandler,
    private val repository: DataRepository
) : suspend (FlowCollector<ApiEvent<Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiEvent<Any?>>) {

        collector.emit(Empty)

        val api: ApiVerificationRequest = repository.api.verificationRequest
        val result = api.getRequestStatus()

        if (result == null) {
            collector.emit(exceptionHandler.nullDataError())
            return
        }

        // Passing this check smart-casts result, so Success carries a RequestStatus.
        if (result !is RequestStatus) {
            collector.emit(ErrorResult3(Throwable("Expected ${RequestStatus::class} found ${result::class}")))
            return
        }

        // If emitClosedAccount throws, no Success is emitted.
        exceptionHandler.emitClosedAccount(result)
        collector.emit(Success(result))
    }
}
