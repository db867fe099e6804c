/*
 * Shows an error snackbar inside the operation details dialog, titled with the transactions
 * string, with the message the view model formats from the error result.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog

class OperationTitleLoader(
    private val dialog: OperationDetailsDialog,
    private val request: ErrorResult3
) {
    suspend operator fun invoke() {
        dialog.snackbarHelper.showSnackbarInDialog(
            dialog,
            dialog.translateStringHandler.getString(R.string.transactions_title),
            dialog.viewModel.validationMessages.formatMessage(request),
            NotificationType.ERROR
        )
    }
}
