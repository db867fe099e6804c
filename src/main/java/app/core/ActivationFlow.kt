/*
 * Sends an activation request built from the two multipart parts and reports to the given
 * collector: Empty first, then either an error or a Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.verify.data.api.ApiVerificationRequest
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

class ActivationFlow(
    private val handler: ExceptionHandler,
    private val source: ErrorSource,
    private val verificationCode: MultipartBody.Part,
    private val verificationKey: MultipartBody.Part
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Any>
    ){

        collector.emit(Empty)

        val request: ApiVerificationRequest = source.verificationRequest
        // A null response ends the call with the handler's null-data error, so no Success follows.
        val result = with(request) {
            sendActivationRequest(
                attachmentId = verificationCode,
                files = verificationKey
            )
        } ?: return collector.emit(handler.nullDataError())
        if(result !is StatusResultApiModel)
            return collector.emit(ErrorResult3(Throwable("Expected ${StatusResultApiModel::class} found ${result::class}")))

        // The result goes through the handler's emitClosedAccount before Success is emitted; if
        // that throws, Success is never sent.
        with(handler) {
            emitClosedAccount(result)
        }
        collector.emit(Success(result))

    }

}
