/*
 * Updates the find-user screen by deposit mode: deposit reloads deposits, withdraw hides a view,
 * and both partner modes show a translated confirmation message.
 */
package app.core

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrabex.base.R
import com.lorrabex.deposite.presentation.finduser.FindUserFragment
import kotlinx.coroutines.launch

suspend fun FindUserPartnerTextCoroutine(fragment: FindUserFragment, binding: FindUserBinding) {
    when (fragment.viewModel.depositMode) {
        DepositType.DEPOSIT -> {
            if (fragment.viewModel.depositMode == DepositType.DEPOSIT) {
                // The load runs in the fragment's lifecycle scope, so this function returns
                // without waiting for it.
                fragment.lifecycleScope.launch {
                    fragment.loadDeposit(false)
                }
            }
        }
        DepositType.WITHDRAW -> {
            binding.withdrawHiddenView.visibility = View.GONE
        }
        // Both partner modes share the same message and make its container visible.
        DepositType.PARTNER, DepositType.PARTNER_CHECK -> {
            binding.partnerMessage.text = fragment.viewModel.translator.getString(R.string.confirm_parnership_messages)
            binding.partnerMessageContainer.visibility = View.VISIBLE
        }
    }
}
