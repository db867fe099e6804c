package app.core

import android.view.LayoutInflater

/**
 * Function reference to DialogAccountsEposBinding.inflate: inflates dialog_chooose_epos without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
object AccountsEposBindingFactory : (LayoutInflater) -> DialogAccountsEposBinding {
    override fun invoke(inflater: LayoutInflater): DialogAccountsEposBinding = DialogAccountsEposBinding.inflate(inflater)
}
