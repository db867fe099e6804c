/*
 * Collects the dialog view model's accounts state, handing each newest value to an
 * AccountStateCollector built from the dialog.
 */
package app.core

import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog

import kotlinx.coroutines.flow.collectLatest

class AccountsEposCollector(val dialog: AccountsEposDialog) {
    suspend fun run() {
        dialog.viewModel.value.accountsState.collectLatest(AccountStateCollector(dialog, null))
    }
}
