package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class SessionUseCase(
    val repo: ApiPrefs,
    val sessionRepository: SessionRepository
) {
    /**
     * Returns a Flow typed as Any: a single ErrorResult(USER_INCORRECT) when the user or token is
     * null, otherwise the delete-deposit flow.
     */
    suspend fun loadUserFlow(success: Success, depositId: Long): Any {
        val result = success.data as FindUserResult
        val user = result.getUser()
        val token = user?.getToken() ?: return flowOf(ErrorResult(errorCode = ErrorCode.USER_INCORRECT))
        
        // Set only after a token is found, so the error path leaves dataPref untouched.
        repo.dataPref.setValue(true)
        
        val request = DeleteDepositRequestApiModel(depositId, token)
        val apiHolder = repo.api
        val exceptionHandler = apiHolder.exceptionHandler
        
        val deleteFlow = flow(DeleteDepositFlow(exceptionHandler, null, apiHolder, request))
        // catch handles exceptions thrown upstream by the delete flow, with the same handler and
        // request.
        return FlowWrapper(deleteFlow.catch(CatchFlowCollector(exceptionHandler, null, apiHolder, request, 4)), 3)
    }

    suspend fun observeLatest(userId: Long, timeoutMillis: Long): Flow<Any?> {
        val messages = sessionRepository.observeMessages(userId)
        // A new message cancels the transform still running for the previous one.
        return messages.transformLatest(RequestFlowTransformer(null, this, timeoutMillis))
    }
}
