/*
 * Sends one activation request with the session and credential parts and reports it to the
 * collector: Empty first, then exactly one outcome, which is a null-data error, a type-mismatch
 * error or Success wrapping the StatusResultApiModel.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

class ActivationRequestFlow(
    private val handler: ExceptionHandler,
    private val requestFactory: ErrorSource,
    private val sessionData: MultipartBody.Part,
    private val credentials: MultipartBody.Part
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(Empty)
        val request = requestFactory.verificationRequest

        val response = request.sendActivationRequest(sessionData, credentials)
        if (response == null) {
            collector.emit(handler.nullDataError())
            return
        }
        if (response !is StatusResultApiModel) {
            collector.emit(
                ErrorResult3(
                    Throwable(
                        message = "Expected ${StatusResultApiModel::class} found ${response::class}"
                    )))
            return
        }
        // The handler gets the status result before Success reaches the collector.
        handler.emitClosedAccount(response)
        collector.emit(Success(response))
        return
    }
}
