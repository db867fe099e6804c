/*
 * Builds a cold flow that emits Empty, then reads the activation request from the verification
 * request and emits a null-data error, Success wrapping it, or ErrorResult3. Nothing is fetched
 * until the flow is collected.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActivationRequestFlow2(
    private val handler: ExceptionHandler,
    private val verificationRequestProvider:ErrorSource
) {
    fun create(): Flow<Any?> {
        return flow {
            emit(Empty)
                when (val info = verificationRequestProvider.getVerificationRequest().addActivationRequest()){
                    null -> emit(handler.nullDataError())
                    is AddActivationRequestModelApi -> {
                        // The handler's emitClosedAccount runs before Success, so if it throws,
                        // Success is never emitted.
                        handler.emitClosedAccount(info as AddActivationRequestModelApi)
                        emit(Success(info as AddActivationRequestModelApi))
                    }
                    else -> {
                        // The message names both the expected class and the class actually
                        // received.
                        emit(ErrorResult3(exception = Throwable("Expected ${AddActivationRequestModelApi::class } found ${info::class }")))
                    }
                }
        }
    }
}
