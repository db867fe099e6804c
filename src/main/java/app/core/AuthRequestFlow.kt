/*
 * Wraps the deposit auth call in a cold flow, so the request runs again on each collection. A null
 * reply or a reply of the wrong type ends the flow early with an error value.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow adapter for the deposit auth request.
 * Emits Empty first, then either Success(response) or an error result.
 */
class AuthRequestFlow(
    private val depositRepo: SourceOne,
    private val exceptionHandler: ExceptionHandler
) {
    fun run(): Flow<Any> = flow {
        emit(Empty)
        val authData = depositRepo.depositApi.makeAuth()
        if (authData == null) {
            emit(exceptionHandler.nullDataError())
            return@flow
        }

        // Any non-null reply that is not an AuthResult becomes an error whose message names both
        // classes.
        if (authData !is AuthResult) {
            emit(
                ErrorResult3(
                    Throwable("Expected ${AuthResult::class} found ${authData::class}")
                )
            )
            return@flow
        }

        exceptionHandler.emitClosedAccount(authData)
        emit(Success(authData))
    }
}
