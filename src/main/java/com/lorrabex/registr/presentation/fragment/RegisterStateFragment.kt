/*
 * Shows the outcome after registration details are sent. The boolean argument
 * KEY_REGISTER_STATE_SEND chooses between a done section and an email-used section, and only one
 * of them is visible. Navigation requests from PlaceholderViewModel are collected per view and
 * opened through the injected NavigationHost.
 */
package com.lorrabex.registr.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.FragmentRegisterStateBinding
import app.core.HiltBaseFragment
import app.core.NavigationHost
import app.core.PlaceholderViewModel
import app.core.RegisterStateBindingInflater
import app.core.RegisterStateResult
import app.core.configureToolbar
import app.core.open
import com.lorrabex.base.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterStateFragment : HiltBaseFragment<FragmentRegisterStateBinding>(
    RegisterStateBindingInflater.inflater) {

    @Inject
    lateinit var navigator: NavigationHost

    val viewModel: PlaceholderViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        configureToolbar(
            backgroundColorRes = R.color.bg_fragment,
            showHomeAsUp = false,
            toolbarValue = 100
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy delegate creates the view model now, before the collection below
        // starts.
        viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { it.open(navigator) }
        }
        // The player was sent: system Back leaves registration for the start screen, not into the sent form.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateStart()
        }
        // If the arguments are missing, or lack the key, the value falls back to false and the
        // email-used section is shown.
        val isEmailSent = arguments?.getBoolean("KEY_REGISTER_STATE_SEND") ?: false
        when (if (isEmailSent) RegisterStateResult.DONE else RegisterStateResult.EMAIL_USED) {
            RegisterStateResult.DONE -> {
                binding.doneSection.container.visibility = View.VISIBLE
                binding.emailUsedSection.container.visibility = View.GONE
                // Only the done section leads on to verification.
                binding.doneSection.button.setOnClickListener { viewModel.navigateVerify() }
            }
            RegisterStateResult.EMAIL_USED -> {
                binding.doneSection.container.visibility = View.GONE
                binding.emailUsedSection.container.visibility = View.VISIBLE
                // Takes the same route as system Back, to the start screen.
                binding.emailUsedSection.button.setOnClickListener { viewModel.navigateStart() }
            }
        }
    }
}
