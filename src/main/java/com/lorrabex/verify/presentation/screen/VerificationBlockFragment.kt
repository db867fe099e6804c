/*
 * Verification-blocked screen that shares the activity-scoped ImageUploadViewModel with the other
 * verification screens. On each onStart it launches two collectors in lifecycleScope and records
 * their jobs; onStop cancels and clears them, so collection runs only while the fragment is
 * started. The action button navigates to the login-from-blocked destination, and a menu provider
 * is added for the life of the view.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationBlockFragment :
    BindingFragment<FragmentVerificationBlockBinding>(FragmentVerificationBlockBinding::inflate) {

    override val viewModel: ImageUploadViewModel
            by activityViewModels()

    @Inject
    lateinit var navigation: NavigationHost

    /**
     * Holds exactly the jobs started by the latest onStart. Clearing it in onStop stops finished
     * jobs from piling up over repeated start/stop cycles.
     */
    private val collectorJobs = mutableListOf<Job>()

    override fun onStart() {
        super.onStart()

        if (isAdded)

            // lifecycleScope lasts until the fragment is destroyed, so without the cancel in
            // onStop these coroutines would keep collecting while stopped, and each onStart would
            // add another set.
            collectorJobs += lifecycleScope.launch {
                CollectVerificationLambda(this@VerificationBlockFragment)(this)
            }

            collectorJobs += lifecycleScope.launch {
                VerificationBlockCollector(this@VerificationBlockFragment)(this)
            }
    }

    override fun onStop() {
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        super.onStop()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        binding.buttonAction.setOnClickListener {
            navigateTo(VerificationBlockDestination.LoginFromBlocked)
        }
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so a
        // recreated view does not add a second copy of the menu.
        requireActivity().addMenuProvider(VerificationBlockMenuProvider(this), viewLifecycleOwner)
    }
}
