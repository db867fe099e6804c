/*
 * Reads the confirm arguments, then collects confirmOperation's flow into an
 * OperationConfirmCollector tied to this dialog.
 */
package app.core

import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog

suspend fun OperationConfirmDialog.loadOperation() {
    val operation = AccountOperationViewModel.getConfirmArgs(arguments)
    // A null operation passes a null token and code.
    val token = operation?.token
    val code = operation?.code

    viewModel.financeUseCase.confirmOperation(token, code).collect(OperationConfirmCollector(this, 1))
}
