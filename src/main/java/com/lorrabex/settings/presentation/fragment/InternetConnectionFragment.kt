/*
 * Shows the no-connection screen and lets the user ask for a new check through checkAuth. It
 * leaves the screen once the view model reports that the connection is restored.
 */
package com.lorrabex.settings.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseBindingFragment
import app.core.InternetConnectionBinding
import app.core.InternetConnectionViewModel
import app.core.NavigationHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InternetConnectionFragment: BaseBindingFragment<InternetConnectionBinding>(InternetConnectionBinding::inflate) {

    @Inject
    lateinit var navigation: NavigationHost

    private val viewModel: InternetConnectionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.close.setOnClickListener { viewModel.checkAuth() }
        // The connection is back: the screen that was interrupted is shown again.
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until one value arrives and then stops collecting, so navigateBack
            // runs at most once. It never runs if the view is destroyed before a value arrives.
            viewModel.restored.first()
            navigation.navigateBack()
        }
    }
}
