package app.core

import android.os.Bundle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The details of one operation (arguments under KEY_OPERATION_DETAILS) and the cancel of a deposit:
 * the player is looked up (POST cashdbcore/User/Get) for the token the cancel needs, then the
 * deposit is cancelled (POST cashdbcore/DeleteDeposit). The details dialog closes as the cancel
 * starts, so the cancel runs on past this view model and reports through onCancelled.
 */
@HiltViewModel
class OperationDetailsViewModel @Inject constructor(
    private val sessionUseCase: SessionUseCase,
    private val transactionMapper: TransactionMapper,
    val validationMessages: ValidationMessages,
) : ViewModel() {

    var operation: OperationDetails? = null
        private set

    private val cancelState = MutableStateFlow<ScreenState<OperationDetails?>?>(null)
    /** null until a cancel is asked for; then LOADING, then the relabelled details or the error. */
    val cancelResult: StateFlow<ScreenState<OperationDetails?>?> = cancelState.asStateFlow()

    fun getOperation(arguments: Bundle?): OperationDetails? {
        @Suppress("DEPRECATION")
        operation = arguments?.getSerializable(KEY_OPERATION_DETAILS) as? OperationDetails
        return operation
    }

    /** Only a deposit not cancelled yet is sent; onCancelled runs once the server confirms. */
    fun cancelOperation(onCancelled: () -> Unit = {}) {
        val details = operation ?: return
        if (!details.isCancelable) return
        cancelState.value = ScreenState.loading(details)
        cancelScope.launch {
            val result = cancel(details)
            if (result is ApiEvent.Success) {
                val cancelled = transactionMapper.buildDetails(details)
                operation = cancelled
                cancelState.value = ScreenState.success(cancelled)
                onCancelled()
            } else {
                cancelState.value = ScreenState.error(details, validationMessages.formatMessage(result as? ErrorResult3))
            }
        }
    }

    private suspend fun cancel(details: OperationDetails): ApiEvent<DeleteDepositResult> {
        val history = sessionUseCase.repo.api
        return try {
            val cashId = sessionUseCase.repo.dataPref.getCashId() ?: 0L
            val found = ApiSessionHolder.getSession(sessionUseCase.sessionRepository.api)
                .findUser(FindUserRequestModel(cashId, details.operationDetails.userId.toString()))
            val token = found.user?.token
            if (!found.success || token.isNullOrEmpty()) {
                return ErrorResult3(message = found.message)
            }
            val request = DeleteDepositRequestApiModel(details.operationDetails.operationId, token)
            var last: Any? = Empty
            DepositDeleteFlow(history.exceptionHandler, history, request).deleteDeposit().collect { last = it }
            when (val event = last) {
                is ApiEvent.Success<*> -> {
                    val reply = event.value as DeleteDepositResult
                    if (reply.success) ApiEvent.Success(reply) else ErrorResult3(message = reply.message)
                }
                is ErrorResult3 -> event
                else -> ErrorResult3()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            history.exceptionHandler.toErrorResult(e)
        }
    }

    companion object {
        const val KEY_OPERATION_DETAILS = "KEY_OPERATION_DETAILS"

        /** Outlives the dialog's view model, which is cleared when the dialog closes. */
        private val cancelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
}
