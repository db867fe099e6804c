/*
 * Status screen that loads the verification state through VerificationStatusCollector2 on every
 * onStart and on pull-to-refresh. The collector receives this fragment and can call back into
 * showLoadingState and showOnlyView to switch among the error, pending, success and progress
 * views.
 */
package com.lorrabex.verify.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseNavFragment
import app.core.FragmentVerificationBinding
import app.core.ImageUploadViewModel
import app.core.VerificationStatusCollector2
import com.lorrabex.base.R
import core.configureToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationStatusFragment :
    BaseNavFragment<FragmentVerificationBinding>(FragmentVerificationBinding::inflate) {

    override val viewModel: ImageUploadViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        requestStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener {
            requestStatus()
        }
    }

    /**
     * Each call, from onStart or a refresh, launches a separate collector coroutine in the
     * fragment's lifecycleScope, which lasts until the fragment is destroyed.
     */
    fun requestStatus() {
        lifecycleScope.launch {
            VerificationStatusCollector2(this@VerificationStatusFragment).collect()
        }
    }

    fun showLoadingState() {
        // Returns early when the fragment is not attached, so the toolbar and binding are touched
        // only while it is added.
        if (!isAdded)
            return
        configureToolbar(
            progress = 60,
            progressColorRes = R.color.verification_toolbar_progress
        )
        showOnlyView(binding.pendingState.root)
    }

    /**
     * Hides all four state views, then shows target. Passing binding.progress, for example, leaves
     * only the progress indicator visible.
     */
    fun showOnlyView(target: View) {
        binding.errorState.root.visibility = View.GONE
        binding.pendingState.root.visibility = View.GONE
        binding.successState.root.visibility = View.GONE
        binding.progress.visibility = View.GONE

        target.visibility = View.VISIBLE
    }
}
