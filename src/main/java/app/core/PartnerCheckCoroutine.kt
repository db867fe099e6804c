/*
 * Shows a success snackbar with the translated partner-check message and the partner's name. It
 * then navigates back, but only when the deposit mode is PARTNER_CHECK.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.finduser.FindUserFragment

class PartnerCheckCoroutine(private val fragment: FindUserFragment) {

    suspend fun check() {
        val partnerName = fragment.viewModel.getPartnerName()

        val message = fragment.viewModel.translator.getString(R.string.partner_check)

        val snack = fragment.snackbarHelper
        SnackbarHelper.showSnackbar(
            snack,
            message,
            partnerName,
            NotificationType.SUCCESS
        )

        if(fragment.viewModel.depositMode == DepositType.PARTNER_CHECK) {
            fragment.navigation.navigateBack()
        }
    }
}
