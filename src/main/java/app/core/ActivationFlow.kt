package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.verify.data.api.ApiVerificationRequest
import kotlinx.coroutines.flow.FlowCollector

class ActivationFlow(
    private val handler: ExceptionHandler,
    private val source: ErrorSource,
    private val verificationCode: LoadRequest,
    private val verificationKey: LoadRequest
){

    suspend operator fun invoke(
        collector: FlowCollector<Any>
    ){

        collector.emit(Empty)

        // A new request object is built from the source on every invocation.
        val request: ApiVerificationRequest = source.createRequest()
        // A null response emits handler.nullDataError() and returns, so no Success follows.
        val result = with(request) {
            sendActivationRequest(
                verificationCode = verificationCode,
                verificationKey = verificationKey
            )
        } ?: return collector.emit(handler.nullDataError())
        // Any other response type ends the flow with an ErrorResult3 naming the expected and found
        // classes.
        if(result !is ActivationResponse)
            return collector.emit(ErrorResult3(Throwable("Expected ${ActivationResponse::class} found ${result::class}")))

        with(handler) {
            emitClosedAccount(result)
        }
        collector.emit(Success(result))

    }

}
