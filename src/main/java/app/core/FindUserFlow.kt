/*
 * Emits Empty, calls findUser on the session from sessionHolder, then emits a null-data error, an
 * ErrorResult3 when the result isn't a FindUserResult, or Success.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.flow

fun findUserFlow(handler: ExceptionHandler, sessionHolder: ApiSessionHolder, request: FindUserRequestModel) = flow {
    emit(Empty)
    val result = ApiSessionHolder.getSession(sessionHolder).findUser(request)
    when (result) {
        null -> { emit(handler.nullDataError()); return@flow }
        !is FindUserResult -> {
            emit(ErrorResult3(Throwable("Expected ${FindUserResult::class} found ${result::class}")))
            return@flow
        }
    }
    // Reached only for a FindUserResult.
    handler.emitClosedAccount(result)
    emit(Success(result))
}
