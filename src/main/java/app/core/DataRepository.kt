package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody

class DataRepository  (
    val api: ErrorSource,
    private val dataPref: CashierPrefs
) {
    suspend fun loadChats(): Flow<ApiEvent<*>> {
        val exceptionHandler = api.exceptionHandler
        // A cold flow that runs only when collected (GetActivationRequestStatus). Upstream
        // exceptions go to emitException instead of reaching the collector.
        val chats = flow<Any?> {
            RequestStatusFlow2(exceptionHandler, api, this)
        }.catch { exception ->
            api.emitException(this, exception, exceptionHandler)
        }
        return chats.map { it as ApiEvent<*> }
    }

    /** Whether the server requires the cashier's verification (NeedVerification). */
    fun needVerification(): Flow<ApiEvent<*>> {
        val exceptionHandler = api.exceptionHandler
        return flow<Any?> { VerificationStateFlow(exceptionHandler, api, this) }.catch { exception ->
            emit(exceptionHandler.toErrorResult(exception))
        }.map { it as ApiEvent<*> }
    }

    /**
     * Opens the cashier's activation request (AddActivationRequest). A refusal of the server
     * (Success false) becomes an error result with its message ("Request already exists" when one
     * is open).
     */
    fun addActivationRequest(): Flow<ApiEvent<*>> {
        val exceptionHandler = api.exceptionHandler
        return ActivationRequestFlow2(exceptionHandler, api).create().catch { exception ->
            emit(exceptionHandler.toErrorResult(exception))
        }.map { event ->
            val model = (event as? ApiEvent.Success<*>)?.value as? AddActivationRequestModelApi
            if (model != null && !model.success) ErrorResult3(message = model.message) else event as ApiEvent<*>
        }
    }

    /** Sends the request's photos (SendActivationRequest); a refusal becomes an error result. */
    fun sendActivationRequest(attachment: MultipartBody.Part, files: MultipartBody.Part): Flow<ApiEvent<*>> {
        val exceptionHandler = api.exceptionHandler
        return flow<Any> { ActivationFlow(exceptionHandler, api, attachment, files)(this) }.catch { exception ->
            emit(exceptionHandler.toErrorResult(exception))
        }.map { event ->
            val model = (event as? ApiEvent.Success<*>)?.value as? StatusResultApiModel
            if (model != null && !model.success) ErrorResult3(message = model.message) else event as ApiEvent<*>
        }
    }
}
