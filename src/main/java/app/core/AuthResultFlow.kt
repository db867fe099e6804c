/*
 * Cold flow that emits Empty first, then calls makeAuth and emits one outcome: a null-data error,
 * an ErrorResult3 naming the unexpected type, or Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun authResultFlow(
    exceptionHandler: ExceptionHandler,
    ednRequest: SourceOne
): Flow<Any> = flow {
    emit(Empty)

    val authApiResult = ednRequest
        .depositApi
        .makeAuth()

    if (authApiResult == null) {
        emit(exceptionHandler.nullDataError())
        return@flow
    }

    if (authApiResult !is AuthResult) {
        emit(
            ErrorResult3(
                Throwable(
                    "Expected ${AuthResult::class} " +
                            "found ${authApiResult::class}"
                )
            )
        )
        return@flow
    }

    // The closed-account check runs before Success is emitted.
    exceptionHandler.emitClosedAccount(authApiResult)
    emit(Success(authApiResult))
}
