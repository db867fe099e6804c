package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [Empty], then requests whether verification is needed and emits [Success] with the
 * [NeedVerificationResultModel], or an error result when the response is missing or of another type.
 */
internal suspend fun VerificationStateFlow(exceptionHandler: ExceptionHandler, verifier: ErrorSource, collector: FlowCollector<Any?>){
    // Emitted before the request so collectors see a first state while it runs.
    collector.emit(Empty)
    val model = verifier.verificationRequest
    val response = model.isNeedVerification()
    if (response == null) {
        // A missing response becomes the handler's null-data error rather than an exception.
        collector.emit(exceptionHandler.nullDataError())
    } else if (response is NeedVerificationResultModel) {
        // Runs before Success is emitted, so the closed-account handling precedes the result.
        exceptionHandler.emitClosedAccount(response)
        collector.emit(Success(response))
    } else {
        // Any other response type is reported with both class names in the message.
        collector.emit(
            ErrorResult3(
                Throwable("Expected ${NeedVerificationResultModel::class} found ${response::class}")
            )
        )
    }
}
