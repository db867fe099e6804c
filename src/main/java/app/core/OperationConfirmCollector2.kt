/*
 * Reads the confirm arguments from the dialog, sends them to the view model's account repository
 * and hands each result back to the dialog.
 */
package app.core

import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog

/**
 * Flow adapter for OperationConfirmDialog.
 */
class OperationConfirmCollector2(
    private val dialog: OperationConfirmDialog
) {
    suspend fun collectConfirm() {
        val viewModel = dialog.viewModel
        val args = AccountOperationViewModel.getConfirmArgs(dialog.arguments)
        // Suspends until the returned flow completes.
        viewModel.accountRepo.confirmOperation(
            args?.amount.toString(),
            args?.limit,
            args?.token
        ).collect { result ->
            dialog.handleResult(result)
        }
    }
}
