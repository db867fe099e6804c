/*
 * Builds a flow that emits Empty, then the result of vrf's addActivationRequest: a null-data error
 * from uidQuery, an ErrorResult3 naming both classes on a type mismatch, or Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.flow

class ActivationRequestFlow3(
    private val uidQuery: ExceptionHandler, private val vrf: ErrorSource
) {
    public suspend operator fun invoke() = flow {
        emit(Empty)
        val res = vrf.verificationRequest.addActivationRequest()
        if (res == null) {
            emit(uidQuery.nullDataError())
            return@flow
        }
        // Success comes only after this check, so its value is always an
        // AddActivationRequestModelApi.
        if (res !is AddActivationRequestModelApi) {
            emit(ErrorResult3(Throwable("Expected " + AddActivationRequestModelApi::class + " found " + res::class)))
            return@flow
        }
        uidQuery.emitClosedAccount(res)
        emit(Success(res))
    }
}
