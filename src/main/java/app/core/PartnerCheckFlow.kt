/*
 * Runs a partner check for the given id as a flow: Empty first, then either one error or a Success
 * carrying the result.
 */
package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.flow

fun partnerCheckFlow(
    exceptionHandler: ExceptionHandler,
    apiHolder: PartnerCheckRepository,
    partnerCheckId: Long,
) = flow<Any> {
    // Collectors receive Empty before the call starts.
    emit(Empty)
    val partnerCheckResult = apiHolder.api.makePartnerCheck(partnerCheckId)
    if (partnerCheckResult == null) {
        emit(exceptionHandler.nullDataError())
        return@flow
    }
    if (partnerCheckResult !is PartnerCheckResult) {
        // A result of any other type becomes an error that names both the expected and the actual
        // class.
        val incorrectType = Throwable("Expected ${PartnerCheckResult::class} found ${partnerCheckResult::class}")
        emit(ErrorResult3(incorrectType))
        return@flow
    }
    // The handler sees the result before Success is emitted.
    exceptionHandler.emitClosedAccount(partnerCheckResult)
    emit(Success(partnerCheckResult))
}
