package com.lorrabex.verify.presentation.screen

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.core.BindingFragment
import app.core.CollectVerificationLambda
import app.core.FragmentVerificationBlockBinding
import app.core.ImageUploadViewModel
import app.core.VerificationBlockCollector
import app.core.VerificationBlockMenuProvider
import app.core.NavigationHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationBlockFragment :
    BindingFragment<FragmentVerificationBlockBinding>(FragmentVerificationBlockBinding::inflate) {

    /**
     * This view model is scoped to the activity, so the other verification screens share its
     * state.
     */
    override val viewModel: ImageUploadViewModel
            by activityViewModels()

    @Inject
    lateinit var navigation: NavigationHost

    override fun onStart() {
        super.onStart()

        if (isAdded)

            lifecycleScope.launch {
                CollectVerificationLambda(this@VerificationBlockFragment)(this)
            }

            lifecycleScope.launch {
                VerificationBlockCollector(this@VerificationBlockFragment)(this)
            }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // Navigation goes through the shared view model rather than the fragment.
        binding.buttonAction.setOnClickListener {
            navigateTo(VerificationBlockDestination.LoginFromBlocked)
        }
        // Binding the menu provider to viewLifecycleOwner removes its items when the view is
        // destroyed.
        requireActivity().addMenuProvider(VerificationBlockMenuProvider(this), viewLifecycleOwner)
    }
}
