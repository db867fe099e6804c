package app.core

import android.view.LayoutInflater

/**
 * Binding inflater of the EPOS account dialog (dialog_chooose_epos), in the function form the
 * dialog bases take.
 */
object AccountsEposBindingFactory : (LayoutInflater) -> DialogAccountsEposBinding {
    override fun invoke(inflater: LayoutInflater): DialogAccountsEposBinding = DialogAccountsEposBinding.inflate(inflater)
}
