package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.verify.data.api.ApiVerificationRequest
import kotlinx.coroutines.flow.FlowCollector

class RequestStatusFlow(
    private val exceptionHandler: ExceptionHandler,
    private val repository: VerificationRepository
) : suspend (FlowCollector<LoadState<Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LoadState<Any?>>) {

        // Empty is emitted first, before the network call.
        collector.emit(Empty)

        val api: ApiVerificationRequest = repository.api
        val result = api.getRequestStatus()

        // A null response ends the flow with the handler's empty-response error.
        if (result == null) {
            collector.emit(exceptionHandler.emptyResponseError())
            return
        }

        if (result !is RequestStatusResponse) {
            collector.emit(Failure(Throwable("Expected ${RequestStatusResponse::class} found ${result::class}")))
            return
        }

        // If checkResponse throws, no Success is emitted.
        exceptionHandler.checkResponse(result)
        collector.emit(Success(result))
    }
}
