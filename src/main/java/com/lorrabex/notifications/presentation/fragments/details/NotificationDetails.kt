/*
 * Shows a single notification, named by the KEY_NOTIFICATION_ID argument, in a view with
 * pull-to-refresh. onCreate hands the id to the fragment-scoped view model and fetches only on a
 * first creation. The view model's loading flow drives setLoadingState, which switches between a
 * progress bar and the content. When the view is destroyed while loading is set, a
 * "notificationResult" is posted back to the parent fragment manager.
 */
package com.lorrabex.notifications.presentation.fragments.details

import app.core.BaseFragment
import app.core.NavigationHost
import app.core.NotificationDetailsBinding
import app.core.NotificationDetailsMenuProvider
import app.core.NotificationDetailsCollector
import app.core.NotificationDetailsViewModel

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.lorrabex.base.domain.language.TranslateStingHandler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationDetails : BaseFragment<NotificationDetailsBinding>(NotificationDetailsBinding::inflate) {

    companion object {
        /**
         * When true, hides the header and content and shows the progress bar. When false, does the
         * reverse and also stops the swipe-refresh spinner, so a pull-to-refresh ends once loading
         * ends. binding must be non-null, so call this only while the view exists.
         */
        fun setLoadingState(fragment: NotificationDetails, isLoading: Boolean) {
            when (isLoading) {
                true -> {
                    fragment.binding!!.contentLayout.visibility = View.GONE
                    fragment.binding!!.headerLayout.visibility = View.GONE
                    fragment.binding!!.progressBar.visibility = View.VISIBLE
                }

                false -> {
                    fragment.binding!!.contentLayout.visibility = View.VISIBLE
                    fragment.binding!!.headerLayout.visibility = View.VISIBLE
                    fragment.binding!!.progressBar.visibility = View.GONE
                    fragment.binding!!.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    @Inject
    lateinit var navigation: NavigationHost



    val viewModel: NotificationDetailsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation, including after state restore, so a later swipe refresh still has
        // the id; it is null when the argument is missing.
        viewModel.notificationId = arguments?.getString("KEY_NOTIFICATION_ID")

        // Fetches only when there is no saved state and an id exists; after a configuration change
        // the retained view model already holds the data.
        if (savedInstanceState==null&& arguments?.getString(
                "KEY_NOTIFICATION_ID")
                 != null){
            lifecycleScope.launch {
                viewModel.getNotificationById()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the boolean result only while loading.value is true; with false, nothing is
        // posted.
        if (viewModel.loading.value){
            val result = bundleOf(
                "notificationResultBoolean"  to true
            )
            parentFragmentManager.setFragmentResult(
                "notificationResult",
                result
            )
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            // Runs on every onStart, not just the first.
            viewModel.getWindowArgs()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val callback = NotificationDetailsMenuProvider(this)
        requireActivity().addMenuProvider(callback, viewLifecycleOwner)


        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so setLoadingState runs only while binding
            // exists.
            viewModel.notificationLoadingFlow.collect {
                setLoadingState(this@NotificationDetails, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            NotificationDetailsCollector(this@NotificationDetails)
        }

        // Starts a new fetch; the spinner is cleared by setLoadingState(false) when the loading
        // flow reports false.
        binding!!.swipeRefresh.setOnRefreshListener {
            viewModel.getNotificationById()
        }

    }
}
