/*
 * Shows limit history in a RecyclerView and keeps it in step with three view model flows: the
 * initial load, pull-to-refresh reloads, and detail lookups that open a dialog. An ERROR state
 * from any of these flows shows an error snackbar and leaves the current list as it is.
 * Placeholder rows fill the list at start and during each refresh until real data arrives. A
 * period picked elsewhere comes back as a fragment result and resets the view model.
 */
package com.lorrabex.limit_history.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.HistoryItem
import app.core.BaseBindingFragment
import app.core.HistoryMenuProvider
import app.core.ItemAdapter
import app.core.LimitHistoryCollectJob
import app.core.LimitHistoryBinding
import app.core.LimitHistoryBindingInflater
import app.core.LimitHistoryDialog
import app.core.LimitHistoryViewModel
import app.core.NavigationHost
import app.core.NotificationType
import app.core.SnackbarHelper
import app.core.ViewModelStatus
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LimitHistoryFragment : BaseBindingFragment<LimitHistoryBinding>(LimitHistoryBindingInflater.FACTORY) {

    @Inject lateinit var navigation: NavigationHost
    @Inject lateinit var translator: TranslateStingHandler
    @Inject lateinit var pushNotificationManager: SnackbarHelper

    val viewModel: LimitHistoryViewModel by viewModels()
    lateinit var adapter: ItemAdapter
    lateinit var imageView: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Placeholder rows show before the first result arrives, and the click handler ignores its
        // argument, so tapping a row does nothing here.
        adapter = ItemAdapter(viewModel.transactionMapper.createPlaceholderItems()) { _: HistoryItem -> }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        requireActivity().addMenuProvider(HistoryMenuProvider(this), viewLifecycleOwner)

        // launchWhenStarted pauses collection while the view is below STARTED, so a stopped screen
        // gets no list updates.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.limitFlow.collectLatest {
                // On error the snackbar shows and the list is not replaced, so the last submitted
                // rows stay visible.
                if (it.status == ViewModelStatus.ERROR) {
                    showLimitOperationError(it.message.asString(translator))
                    return@collectLatest
                }
                adapter.submitList(it.data)
            }
        }
        // A load's start and its rows: an empty period shows the empty view.
        viewLifecycleOwner.lifecycleScope.launch { LimitHistoryCollectJob(this@LimitHistoryFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshFlow.collectLatest {

                // The spinner follows the status: LOADING turns it on, and any other status,
                // including ERROR, turns it off before the early return.
                binding.swipeRefreshLayout.isRefreshing = it.status == ViewModelStatus.LOADING
                if (it.status == ViewModelStatus.ERROR) {
                    showLimitOperationError(it.message.asString(translator))
                    return@collectLatest
                }
                if (it.status == ViewModelStatus.LOADING) {
                    adapter.submitList(viewModel.transactionMapper.createPlaceholderItems())
                } else {
                    adapter.submitList(it.data)
                }
            }
        }
        // The result's period resets the view model state for the new period.
        parentFragmentManager.setFragmentResultListener("KEY_PERIOD_RESULT", viewLifecycleOwner) { _, bundle ->
            viewModel.reset(bundle)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailFlow.collectLatest {

                if (it.status == ViewModelStatus.ERROR) {
                    showLimitOperationError(it.message.asString(translator))
                    return@collectLatest
                }
                // Each successful detail emission opens a new dialog with that emission's data.
                LimitHistoryDialog.Companion.show(parentFragmentManager, it.data)
            }
        }
        // A swipe only asks the view model to reload, and refreshFlow above then drives the
        // spinner and the placeholders.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.request() }
    }

    /**
     * Declared suspend, so callers must run it in a coroutine, as the collectors do. The title
     * comes from the limit_operation_tittle string resource.
     */
    suspend fun showLimitOperationError(message: String) {
        SnackbarHelper.showSnackbar(pushNotificationManager, translator.getString(R.string.limit_operation_tittle), "$message", NotificationType.ERROR)
    }
}
