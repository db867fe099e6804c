package app.core

import android.graphics.drawable.Drawable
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
        val c = dialog
        val value = c.viewModel
        val s = value.amountFormatter.resolveMessage(error)
        // viewBinding!! throws if the view is already destroyed when this runs.
        val tu = c.binding
        (tu as WithdrawCodeBinding).errorText.setVisibility(0)
        val tu1 = c.binding
        (tu1 as WithdrawCodeBinding).errorText.setText(s)
        val tu2 = c.binding
        val au1 = tu2 as WithdrawCodeBinding
        val drawable: Drawable? = c.requireContext().getDrawable(R.drawable.bg_edittext_error_second)
        au1.codeInput.setBackground(drawable)
    }
}
