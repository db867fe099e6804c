package app.core

import androidx.core.os.bundleOf
import com.lorrabex.deposite.presentation.finduser.FindUserFragment
import com.lorrabex.mobcash.R
import com.lorrabex.partner_check.presentation.PartnerCheckFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the steps of the player lookup on the find-user screen (kind 0): the search button is
 * off while the lookup runs; a refused id or a failed lookup is shown under the field; the player
 * found opens the dialog of the screen's operation with the player under KEY_FIND_USER (deposit,
 * or the payout code for a withdrawal), or in partner-check mode the partner check of their id.
 */
class FindUserCollector(private val fragment: FindUserFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val binding = fragment.binding
                binding.btnSearch.isEnabled = value !is ConfirmActionCancel
                when (value) {
                    // An id refused before the request has its own text; any other failure shows
                    // the server's message (or the kind of failure) the same way under the field.
                    is ErrorResult<*> -> if (value.errorType is ErrorKind?) fragment.showInputError(value)
                    else FindUserTitleLoader(
                        null,
                        fragment,
                        value,
                        fragment.requireContext().getDrawable(com.lorrabex.base.R.drawable.bg_edittext_error),
                        com.lorrabex.base.R.style.TextAppearance_Base_Small_12_Regular_Exception,
                    )()
                    is ConfirmActionRetry<*> -> {
                        fragment.hideError()
                        val destination = when (fragment.viewModel.depositMode) {
                            DepositType.WITHDRAW -> R.id.withdrawDialog
                            // The partner check of the profile checks the player found.
                            DepositType.PARTNER_CHECK -> R.id.partnerCheckFragment
                            else -> R.id.depositDialog
                        }
                        val player = value.value as ModelResult
                        fragment.navigation.navigate(destination, args = bundleOf("KEY_FIND_USER" to player,
                            PartnerCheckFragment.KEY_PARTNER_USER_ID to player.id))
                    }
                }
            }
            else -> throw IllegalArgumentException("FindUserCollector has no kind $kind")
        }
    }
}
