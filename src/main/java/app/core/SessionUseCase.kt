/*
 * Builds session flows. One deletes a deposit for the user from a successful lookup and retries
 * once after an unauthorized error. The other maps each batch of user messages through a request
 * transformer.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class SessionUseCase(
    val repo: ApiPrefs,
    val sessionRepository: SessionRepository
) {
    suspend fun loadUserFlow(success: Success<*>, depositId: Long): Flow<Any?> {
        // Throws ClassCastException if the success holds anything other than a FindUserResult.
        val result = success.value as FindUserResult
        val user = result.user
        // With no user or token, no request is sent and the flow emits a single USER_INCORRECT
        // error.
        val token = user?.token ?: return flowOf(ErrorResult3(exception = ErrorCode.USER_INCORRECT))
        
        // Set before the delete runs, so the flag stays set even if the request later fails.
        repo.dataPref.setChangeBalance(true)
        
        val request = DeleteDepositRequestApiModel(depositId, token)
        val apiHolder = repo.api
        val exceptionHandler = apiHolder.exceptionHandler
        
        val deleteFlow = flow<Any?> { DeleteDepositFlow(exceptionHandler, apiHolder, request)(this) }
        // catch handles exceptions thrown upstream by the delete flow, with the same handler and
        // request: after a 401 the handler resolved (token refreshed) it is sent once more.
        return deleteFlow.catch { error ->
            if (exceptionHandler.handleUnauthorized(error, false) == null) {
                // The retry's own failures are converted directly, so a third request is never
                // made.
                emitAll(deleteFlow.catch { retryError -> emit(exceptionHandler.toErrorResult(retryError)) })
            } else {
                emit(exceptionHandler.toErrorResult(error))
            }
        }
    }

    suspend fun observeLatest(userId: Long, timeoutMillis: Long): Flow<Any?> {
        val messages = sessionRepository.observeMessages(userId)
        // A new transformer is created for each batch, and transformLatest cancels it as soon as a
        // newer batch arrives.
        return messages.transformLatest { RequestFlowTransformer(this@SessionUseCase, timeoutMillis).transform(this, it) }
    }
}
