/*
 * Screen that asks its view model to check a user id taken from the navigation arguments, then
 * shows the outcome. The request is sent only on first creation. The view model's state flow is
 * collected on the view lifecycle, and each event is mapped onto the message and code text views.
 */
package com.lorrabex.partner_check.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.ApiEvent
import app.core.HiltBaseFragment
import app.core.PartnerCheckBinding
import app.core.PartnerCheckResult
import app.core.PartnerCheckViewModel
import com.lorrabex.base.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PartnerCheckFragment : HiltBaseFragment<PartnerCheckBinding>(PartnerCheckBinding::inflate) {

    private val viewModel by viewModels<PartnerCheckViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The id to check comes with the navigation arguments; without one the header stays.
        val userId = arguments?.get(KEY_PARTNER_USER_ID)?.toString()
        // Checking only when savedInstanceState is null keeps a re-created screen from sending the
        // request again, while the fragment-scoped view model keeps its last state.
        if (userId != null && savedInstanceState == null) viewModel.check(userId)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { event -> showResult(event) }
        }
    }

    private fun showResult(event: ApiEvent<*>?) {
        val binding = binding
        when (event) {
            // Null and Empty only clear the code and leave the message text as it is; any event
            // kind not listed here changes nothing.
            null, ApiEvent.Empty -> binding.textCode.text = ""
            is ApiEvent.Success<*> -> {
                val result = event.value as PartnerCheckResult
                // A non-empty server message wins; otherwise the text depends on success, e.g.
                // success = true with no message shows check_partner_check.
                binding.tvErrorMessage.text = result.message?.message?.takeIf { it.isNotEmpty() }
                    ?: getString(if (result.success) R.string.check_partner_check else R.string.partner_check)
                binding.textCode.text = arguments?.get(KEY_PARTNER_USER_ID)?.toString().orEmpty()
            }
            is ApiEvent.ErrorResult -> {
                binding.tvErrorMessage.text = when (event.code) {
                    // Both id codes map to the same enter-id prompt; other errors show their own
                    // message or the generic text.
                    PartnerCheckViewModel.CODE_EMPTY_ID,
                    PartnerCheckViewModel.CODE_INVALID_ID -> getString(R.string.enter_id_webuser)
                    else -> event.message ?: getString(R.string.partner_check)
                }
                binding.textCode.text = ""
            }
        }
    }

    companion object {
        /** Argument holding the user id to check (Long or String). */
        const val KEY_PARTNER_USER_ID = "KEY_PARTNER_USER_ID"
    }
}
