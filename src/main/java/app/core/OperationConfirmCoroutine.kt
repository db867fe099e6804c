package app.core

import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.confirmOperation(action: ConfirmAction, dialog: OperationConfirmDialog) = launch {
    when (action) {
        // Cancel only hides the dialog root view. The binding must be set here, or the non-null
        // assertion throws.
        ConfirmAction.Cancel -> ViewExtensions.hide((dialog.binding!! as DepositBinding).root)
        is ConfirmAction.ErrorResult -> {
            val result = dialog.getViewModel().submitOperation(action)
            dialog.showConfirmation(result, showRetry = true, isSuccess = false)
        }
        is ConfirmAction.ConfirmActionRetry -> {
            // The message is rebuilt from the dialog arguments, which may be null.
            val bundle = dialog.arguments
            val message = dialog.getViewModel().formatDepositMessage(bundle)
            dialog.showConfirmation(message, showRetry = true, isSuccess = true)
        }
    }
}
