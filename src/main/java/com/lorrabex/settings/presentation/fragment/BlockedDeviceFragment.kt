/*
 * Shows the blocked-device screen and reacts to the device status from RepositoryViewModel. A
 * blocked or unknown status raises an error snackbar, and a success status moves on to the office
 * screen. View-model errors are shown as snackbars too. The screen also shows the device hash
 * suffix from SessionViewModel, and a button asks for the status again through checkAuth. All
 * collectors run in the view lifecycle's scope, so they stop when the view is destroyed.
 */
package com.lorrabex.settings.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import app.core.AppNavigator
import app.core.FragmentBlockedDeviceBinding as BlockedDeviceBinding
import app.core.BlockedDeviceState
import app.core.ErrorResult3
import app.core.HiltBaseFragment
import app.core.NavigationHost
import app.core.NotificationType
import app.core.RepositoryViewModel
import app.core.SessionViewModel
import app.core.SnackbarHelper
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.R as MobcashR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlockedDeviceFragment : HiltBaseFragment<BlockedDeviceBinding>(0) {

    @Inject
    lateinit var translate: TranslateStingHandler

    @Inject
    lateinit var pushNotificationManager: SnackbarHelper

    @Inject
    lateinit var navigation: NavigationHost

    private val viewModel: RepositoryViewModel by viewModels()

    private val sessionViewModel: SessionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                handleState(it)
            }
        }
        // An enabled callback with an empty body consumes every back press while the view exists,
        // so Back does not leave this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Errors are collected only while the view is at least STARTED, and collectLatest
            // cancels a snackbar still being shown when a newer error arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.error.collectLatest { data -> showError(null, data.message) }
            }
        }

        // The code the text asks the cashier to give the manager: the end of this device's hash.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.textCode.text = sessionViewModel.loadDeviceHashSuffix()
        }

        binding.recheckNetwork.setOnClickListener { viewModel.checkAuth() }
    }

    suspend fun showError(error: ErrorResult3?, message: String?) {
        // Prefer the error's own text, then its cause, then the given message, then a generic one
        val text = error?.message ?: error?.throwable?.message ?: message
            ?: translate.getString(R.string.empty_exception)
        // With both error and message null, the body falls back to the translated empty_exception
        // text. The title is always the translated exception string.
        pushNotificationManager.showSnackbar(
            translate.getString(R.string.exception),
            text,
            NotificationType.ERROR
        )
    }

    private suspend fun handleState(state: BlockedDeviceState) {
        when (state) {
            BlockedDeviceState.BlockedState -> showError(null, translate.getString(R.string.state_blocked))
            BlockedDeviceState.SuccessState -> {
                // Popping up to blockedDeviceFragment inclusively removes this screen from the
                // back stack, and single top avoids stacking a second office screen. Nothing is
                // navigated if the AppNavigator has no navController.
                val options = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(MobcashR.id.blockedDeviceFragment, true)
                    .build()
                (navigation as AppNavigator).navController?.navigate(MobcashR.id.officeFragment, null, options)
            }
            BlockedDeviceState.UnknownState -> showError(null, translate.getString(R.string.state_unknown))
        }
    }
}
