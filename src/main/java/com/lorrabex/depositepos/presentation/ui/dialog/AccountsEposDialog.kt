/*
 * Lets the user pick an account and request a token for it, then tells the parent fragment whether
 * a token was received. The view model's eposState drives the dialog: a list fills the selector,
 * an error shows a snackbar and reports failure, and a received token reports success. The
 * selector and collector are set up before accounts are requested, and each of these outcomes
 * sends a result under the "token_received" key before the dialog closes.
 */
package com.lorrabex.depositepos.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.AccountsEposBindingFactory
import app.core.AccountsSelector
import app.core.DialogAccountsEposBinding
import app.core.EposState
import app.core.HiltFragmentBase
import app.core.NotificationType
import app.core.SnackbarHelper as PushNotificationManager
import core.DepositEposViewModel
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountsEposDialog : HiltFragmentBase<DialogAccountsEposBinding>(AccountsEposBindingFactory) {

    val viewModel: DepositEposViewModel by viewModels()

    lateinit var accountsSelector: AccountsSelector

    @Inject
    lateinit var translateHandler: TranslateStingHandler

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountsSelector = AccountsSelector(binding.accountsGroup)
        accountsSelector.onAccountSelected = {
            viewModel.setAccount(it)
            binding.confirmButton.isEnabled = true
        }

        // Confirm stays disabled until the selector reports a choice, so a token is only requested
        // after setAccount has run.
        binding.confirmButton.isEnabled = false

        binding.confirmButton.setOnClickListener {
            viewModel.getAccountToken()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of a state that is still suspended when a newer
            // one arrives.
            viewModel.eposState.collectLatest { state ->
                if (state is EposState.Error)
                    showTranslatedError(state.message)
                else if (state is EposState.EposAccountList)
                    accountsSelector.bindAccounts(state.accounts.toTypedArray())
                else if (state is EposState.TokenReceived)
                    sendTokenResult(true)
            }
        }

        // Passed ids restrict the list: [7, 9] leads to getFilteredAccounts([7, 9]); without them
        // all accounts are loaded.
        val accounts = arguments?.getLongArray("accounts_list")
        val listAccounts = if (arguments != null && accounts != null) accounts.asList() else null
        if (listAccounts != null) {
            viewModel.getFilteredAccounts(listAccounts)
        } else viewModel.getAccounts()
    }

    private suspend fun showTranslatedError(message: String) {
        pushNotificationManager.showSnackbar(
            translateHandler.getString(R.string.exception),
            message,
            NotificationType.ERROR
        )
        sendTokenResult(false)
    }

    // Reports whether a token was received to the parent, then closes the dialog.
    fun sendTokenResult(result: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("token_received", result)
        }
        parentFragmentManager.setFragmentResult(
            "token_received",
            bundle
        )
        // Calls the base dismiss directly, because the override below would call this method again
        // and loop.
        super.dismiss()
    }

    /**
     * Any dismiss() call reports false, while the success path uses the base dismiss so its true
     * result is not followed by false.
     */
    override fun dismiss() {
        sendTokenResult(false)
    }
}
