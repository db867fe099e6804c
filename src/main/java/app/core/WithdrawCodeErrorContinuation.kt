package app.core

import android.graphics.drawable.Drawable
import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog

/**
 * Shows the message for [error] under the code field of the dialog and switches the field's
 * background to the error variant.
 */
class WithdrawCodeErrorContinuation(
    @JvmField val dialog: WithdrawCodeDialog,
    @JvmField val error: ErrorResult,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val c = dialog
        val value = c.viewModelLazy.value as WithdrawCodeViewModel
        val s = value.userLookup.resolveMessage(error) as String
        // viewBinding!! throws if the view is already destroyed when this runs.
        val tu = c.viewBinding!!
        (tu as WithdrawCodeBinding).errorText.setVisibility(0)
        val tu1 = c.viewBinding!!
        (tu1 as WithdrawCodeBinding).errorText.setText(s)
        val tu2 = c.viewBinding!!
        val au1 = tu2 as WithdrawCodeBinding
        val drawable: Drawable? = c.requireContext().getDrawable(R.drawable.bg_edittext_error_second)
        au1.codeInput.setBackground(drawable)
    }
}
