/*
 * Runs one login request as a cold flow. Empty comes first, then at most one outcome: a null-data
 * error, an ErrorResult3 when the reply is not a LoginResponse, or Success once the closed-account
 * check has run.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginFlow2(
    private val exceptionHandler: ExceptionHandler,
    private val apiSource: ApiService,
    private val loginRequest: LoginBodyData,
) {
    operator fun invoke(): Flow<Any?> = flow {
        emit(Empty)

        val data = apiSource.api().login(
            loginRequest,
        )

        // A null reply is routed through the exception handler and stops the flow, so Success is
        // never emitted for it.
        if (data == null) {
            emit(exceptionHandler.nullDataError())
            return@flow
        }

        // The error message names the expected class and the class that was actually received.
        if (data !is LoginResponse) {

            emit(
                ErrorResult3(
                    Throwable(
                        "Expected ${LoginResponse::class} found ${data::class}"
                    ))
            )

            return@flow

        }

        exceptionHandler.emitClosedAccount(data)
        emit(Success<Any?>(data))
    }
}
