/*
 * Sets the find-user toolbar title from the view model's deposit mode, translates it, and shows
 * the Up arrow.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.finduser.FindUserFragment
import app.core.DepositType as ACTION

suspend fun FindUserCoroutine(fragment: FindUserFragment) = with(fragment) {
    val title = when(viewModel.depositMode){
        ACTION.DEPOSIT -> R.string.deposit
        ACTION.WITHDRAW -> R.string.withdraw
        // Both partner modes share one header.
        ACTION.PARTNER_CHECK, ACTION.PARTNER -> R.string.partner_check_header
    }
    configureToolbar(viewModel.translator.getString(title), showHomeAsUp = true)
}
