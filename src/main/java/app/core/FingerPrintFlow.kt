/*
 * Runs the fingerprint check through the session from ApiSessionHolder inside a cold flow, so each
 * collection repeats the request. A null or wrongly typed reply ends the flow before Success is
 * emitted.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow adapter for the fingerprint check request.
 * Emits Empty first, then either Success(response) or an error result.
 */
class FingerPrintFlow(
    private val sessionHolder: ApiSessionHolder,
    private val exceptionHandler: ExceptionHandler,
    private val fingerPrintData: LoginFingerprintRequest
) {
    fun run(): Flow<Any> = flow {
        emit(Empty)
        val checkResult = ApiSessionHolder.getSession(sessionHolder).checkFingerPrint(fingerPrintData)
        if(checkResult == null) {
            emit(exceptionHandler.nullDataError())
            return@flow
        }

        // Any non-null reply of another type becomes an error whose message names both classes.
        if(checkResult !is FingerprintCheckResponse) {
            emit(ErrorResult3(Throwable("Expected ${FingerprintCheckResponse::class} found ${checkResult::class}")))
            return@flow
        }

        // This runs before Success is emitted.
        exceptionHandler.emitClosedAccount(checkResult)
        emit(Success(checkResult))
    }
}
