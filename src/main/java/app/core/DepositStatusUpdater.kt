/*
 * Shows the deposit state fetched for a request inside an open deposit dialog. When the state's
 * flag is false, the message appears inline with the label tinted in the error colour; otherwise
 * it is shown as an error-type snackbar.
 */
package app.core

import androidx.core.view.isVisible
import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.deposit.DepositDialog

class DepositStatusUpdater(
    private val dialog: DepositDialog,
    private val request : DepositRequest
) {
    /**
     * Suspends, so it must run in a coroutine; it changes views, so that coroutine must run on the
     * main thread.
     */
    suspend fun update() {
        val state = dialog.viewModel.errorMessageMapper.fetchDepositState(request, null)

        if (!state.flag) {
            dialog.binding.textException.isVisible = true
            dialog.binding.textException.text = state.message
            dialog.binding.labelText.setTextColor(
                dialog.resources.getColor(R.color.error_600)
            )
        } else {
            dialog.snackbarHelper.showSnackbarInDialog(
                dialog,
                dialog.translateHandler.getString(R.string.deposit),
                state.message,
                NotificationType.ERROR
            )
        }
    }
}
