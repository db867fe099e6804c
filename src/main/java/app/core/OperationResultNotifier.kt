package app.core

import com.lorrabex.base.R
import com.lorrabex.mobcash.R.id.officeFragment
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog

class OperationResultNotifier(
    private val dialog: OperationConfirmDialog,
    private val isDeposit: Boolean,
    private val isSuccess: Boolean,
    private val message: String
) {
    suspend fun run() {
        // binding!! throws if the view is gone; insets are applied before any snackbar.
        val root = dialog.binding.root
        val labelRes = if (isDeposit) R.string.deposit else R.string.withdraw
        val title = dialog.translateHandler.getString(labelRes)

        if (isSuccess) {
            dialog.snackbarHelper.showSnackbar(title, message, NotificationType.SUCCESS)
        } else {
            // The error snackbar is attached to the dialog, which stays open on failure.
            dialog.snackbarHelper.showSnackbarInDialog(dialog, title, message, NotificationType.ERROR)
        }
        // Only success closes the screen, after its snackbar is shown.
        // The office is shown again with the new balance.
        if (isSuccess) dialog.navigation.navigate(officeFragment, clearBackstack = true)
    }
}
