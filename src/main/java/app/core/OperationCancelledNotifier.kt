/*
 * Shows a success snackbar inside the details dialog, with translated title and message, saying
 * the operation was cancelled. It then posts an empty fragment result under the key
 * result_operation_cancelled.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import com.lorrabex.base.R
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog

class OperationCancelledNotifier(private val dialog: OperationDetailsDialog) {

    suspend fun notify() {
        dialog.snackbarHelper.showSnackbarInDialog(
            dialog,
            dialog.translateStringHandler.getString(R.string.transactions_title),
            dialog.translateStringHandler.getString(R.string.operation_cancelled),
            NotificationType.SUCCESS,
        )
        dialog.setFragmentResult("result_operation_cancelled", Bundle())
    }
}
