package app.core

import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import kotlinx.coroutines.CoroutineScope

class ConfirmDialogAction

    (private val result: ConfirmAction, private val dialog: OperationConfirmDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Error and retry both clear loading. Error shows the mapped message with status false.
        // Retry rebuilds the withdraw message from the dialog arguments with status true.
        when (result) {
            is ConfirmAction.ErrorResult -> {
                dialog.showConfirmation(
                    message = dialog.viewModel.messageProvider.getMessage(result),
                    isLoading = false,
                    status = false
                )
            }
            // Cancel hides the dialog root instead of showing a message.
            ConfirmAction.ConfirmActionCancel -> {
                (dialog.binding).root.hideView()
            }
            is ConfirmAction.ConfirmActionRetry -> {
                dialog.showConfirmation(
                    message = dialog.viewModel.formatWithdrawMessage(dialog.arguments),
                    isLoading = false,
                    status = true
                )
            }
        }
    }
}
