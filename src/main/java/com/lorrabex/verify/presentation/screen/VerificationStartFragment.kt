/*
 * Entry screen of verification. On each start it sets the toolbar title from the shared
 * ImageUploadViewModel's current state, and its start button navigates to the upload destination.
 */
package com.lorrabex.verify.presentation.screen

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.core.BaseNavFragment
import app.core.FragmentVerificationStartBinding
import app.core.ImageUploadViewModel
import com.lorrabex.base.R
import core.configureToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationStartFragment :
    BaseNavFragment<FragmentVerificationStartBinding>(FragmentVerificationStartBinding::inflate) {

    override val viewModel:
            ImageUploadViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()

        // The title is a one-time read of state.value, so a later change appears only on the next
        // onStart.
        configureToolbar(title = viewModel.state.value.title,
            progressColorRes = R.color.verification_toolbar_title,
            isStart = true)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        binding.buttonStart.setOnClickListener {
            navigateTo(VerificationStartDestination.Upload)
        }
    }
}
