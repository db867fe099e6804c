/*
 * Launches a coroutine that handles a confirm action on an operation dialog: cancel hides the
 * dialog, an error result resubmits the operation, and retry rebuilds the deposit message from the
 * dialog's arguments.
 */
package app.core

import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.confirmOperation(action: ConfirmAction<*>, dialog: OperationConfirmDialog) = launch {
    when (action) {
        ConfirmActionCancel -> dialog.binding.root.hide()
        is ErrorResult<*> -> {
            val result = dialog.viewModel.submitOperation(action)
            // Both showConfirmation calls pass true for the second flag; only the retry branch
            // passes true for the third.
            dialog.showConfirmation(result, true, false)
        }
        is ConfirmAction.ConfirmActionRetry<*> -> {
            val bundle = dialog.arguments
            val message = dialog.viewModel.formatDepositMessage(bundle)
            dialog.showConfirmation(message, true, true)
        }
    }
}
