/*
 * Runs on a coroutine scope and routes a confirm dialog's outcome to that dialog. An error result
 * or a retry redraws the confirmation, and a cancel hides the dialog's root view.
 */
package app.core

import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import kotlinx.coroutines.CoroutineScope

class ConfirmDialogAction

    (private val result: ConfirmAction<*>, private val dialog: OperationConfirmDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (result) {
            is ErrorResult<*> -> {
                dialog.showConfirmation(
                    dialog.viewModel.submitOperation(result),
                    false,
                    false
                )
            }
            ConfirmAction.ConfirmActionCancel -> {
                (dialog.binding).root.hide()
            }
            is ConfirmAction.ConfirmActionRetry<*> -> {
                // Unlike the error branch, the text comes from the withdraw message built from the
                // dialog's arguments, and the third flag is true.
                dialog.showConfirmation(
                    dialog.viewModel.formatWithdrawMessage(dialog.arguments),
                    false,
                    true
                )
            }
        }
    }
}
