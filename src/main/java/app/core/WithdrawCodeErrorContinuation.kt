package app.core

import android.view.View
import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the message for [error] under the code field of the dialog and switches the field's
 * background to the error variant.
 */
class WithdrawCodeErrorContinuation(
    @JvmField val dialog: WithdrawCodeDialog,
    @JvmField val error: ErrorResult<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = dialog.viewModel.amountFormatter.resolveMessage(error)
        // viewBinding!! throws if the view is already destroyed when this runs.
        dialog.binding.errorText.setVisibility(View.VISIBLE)
        dialog.binding.errorText.setText(message)
        dialog.binding.codeInput.setBackground(dialog.requireContext().getDrawable(R.drawable.bg_edittext_error_second))
    }
}
