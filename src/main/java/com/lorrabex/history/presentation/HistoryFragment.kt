/*
 * Shows the operations list that HistoryViewModel supplies, along with deposit and withdrawal
 * totals, search, type filters, period selection, export and a details dialog. The view model is
 * the single source of data. User actions go to it as calls, and its flows come back through
 * collectors in the view lifecycle scope, which redraw the list, the totals, the dialogs and the
 * export outcome. Dialogs talk back through fragment results on parentFragmentManager under fixed
 * keys. Those keys must match the strings the dialogs use. The listeners are bound to
 * viewLifecycleOwner, so they exist only while the view does.
 */
package com.lorrabex.history.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.SnackbarHelper
import app.core.BaseFragment
import app.core.FragmentHistoryMainBinding
import app.HistoryViewModel
import app.OperationsAdapter
import app.core.NavigationHost
import app.core.ExportReportTask
import app.core.FilterType
import app.core.CalendarMenuCallback
import app.core.ApiEvent
import android.widget.Toast
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog
import app.core.hide
import app.core.show
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.history.presentation.dialog.ChooseFileExportFormatDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryFragment : BaseFragment<FragmentHistoryMainBinding>(
    FragmentHistoryMainBinding::inflate
) {

    @Inject
    lateinit var navigation: NavigationHost
    val viewModel: HistoryViewModel by viewModels()

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    lateinit var imageView: ImageView
    private var operationsAdapter: OperationsAdapter? = null

    /**
     * The fragment reloads on every start, so coming back to the screen refreshes the list, and
     * the result arrives through the operations collector below.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.loadOperations()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each collector stops when the view is destroyed and starts again with the next view, so
        // the binding it touches is always alive.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.operations.collect { operations ->
                showOperations(operations)
            }
        }
        // The deposit and payout totals of the list shown (SummaryCollector).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.summaryFlow.collect {
                binding.textDepositSum.text = it.deposits
                binding.textWithdrawSum.text = it.withdrawals
            }
        }
        // Every edit is passed on unchanged, including the empty text left after clearing the
        // field.
        binding.etSearch.doAfterTextChanged { text ->
            viewModel.search(text.toString())
        }
        val buttons = listOf(binding.btnFilterAll, binding.btnFilterDeposit, binding.btnFilterWithdraw)

        // Only the All filter starts checked.
        binding.btnFilterAll.isChecked = true

        // The three buttons behave as a single-choice group. The branch reads isChecked after the
        // tap has toggled it, so true means a new button was chosen. False means the chosen button
        // was tapped again, and the else branch turns it back on so one button always stays
        // selected.
        for (button in buttons) {
            button.setOnClickListener {
                if (button.isChecked) {
                    button.isChecked = true
                    (buttons - button).forEach { innerBtn ->
                        innerBtn.isChecked = false
                    }
                    // btnFilterAll ends up in the else branch and sets ALL.
                    when (button) {
                        binding.btnFilterDeposit -> {
                            viewModel.setFilter(FilterType.DEPOSIT)
                        }

                        binding.btnFilterWithdraw -> {
                            viewModel.setFilter(FilterType.WITHDRAW)
                        }

                        else -> {
                            viewModel.setFilter(FilterType.ALL)
                        }
                    }
                } else {
                    button.isChecked = true
                }
            }
        }

        // Clearing the period shows the type filters again and reloads the latest operations.
        binding.btnClearPeriod.setOnClickListener {
            viewModel.clearPeriod()
            setButtonsVisible(true)
            resetContent()
        }

        // The dialog gets its description text through arguments and answers through the
        // KEY_CHOOSE_FILE_FORMAT_RESULT listener below.
        binding.btnExport.setOnClickListener {
            lifecycleScope.launch { ChooseFileExportFormatDialog().apply {
                arguments = bundleOf(
                    "KEY_CHOOSE_FILE_FORMAT_DESCRIPTION" to translateStringHandler.getString(com.lorrabex.base.R.string.report_export)
                )
            }.show(parentFragmentManager, null) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted bundle becomes the arguments of a new details dialog, which reads the
            // operation from them.
            viewModel.details.collect { OperationDetailsDialog().apply { arguments = it }.show(parentFragmentManager, null) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // On success, a toast shows the exported file's absolute path. Any other event runs
            // ExportReportTask with this fragment.
            viewModel.exported.collect {
                if (it is ApiEvent.Success) {
                    Toast.makeText(requireContext(), translateStringHandler.getString(com.lorrabex.base.R.string.you_successfully_exported_report).format(it.value.absolutePath), Toast.LENGTH_LONG).show()
                } else {
                    ExportReportTask(this@HistoryFragment)()
                }
            }
        }
        // Pull to refresh reloads the list and hides both total cards. hideCards also stops the
        // spinner at once rather than when the data arrives.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadOperations()
            hideCards()
        }

        // This provider only clears the menu. It is added before the calendar provider, so the
        // calendar items are created after the clear.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        }, viewLifecycleOwner)
        requireActivity().addMenuProvider(CalendarMenuCallback(this), viewLifecycleOwner)
        // A picked period hides the type filters, shows the clear button and passes the bundle to
        // the view model unchanged.
        parentFragmentManager.setFragmentResultListener("KEY_PERIOD_RESULT", viewLifecycleOwner) { _, bundle ->
            setButtonsVisible(false)
            viewModel.loadPeriod(bundle)
        }
        parentFragmentManager.setFragmentResultListener(
            "KEY_CHOOSE_FILE_FORMAT_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            val string = bundle.getString("KEY_CHOOSE_FILE_FORMAT_RESULT", "")
            // Format names are compared ignoring case, and any other value, including the empty
            // default, does nothing.
            if (string.equals("Excel", true)) {
                viewModel.exportExcel()
            } else if (string.equals("CSV", true)) {
                viewModel.exportCsv()
            }
        }
        // OperationDetailsDialog sends this result after a cancel, and the list is reloaded.
        parentFragmentManager.setFragmentResultListener(
            "result_operation_cancelled",
            viewLifecycleOwner
        ) { _, _ ->
            resetContent()
        }
    }

    private fun hideCards() {
        binding.swipeRefresh.isRefreshing = false

        binding.cardDeposit.hide()
        binding.cardWithdraw.hide()
    }

    /**
     * The list is emptied and the cards shown at once, and the reloaded list replaces the empty
     * one when the operations flow emits.
     */
    private fun resetContent() {
        viewModel.loadOperations()
        showOperations(emptyList())
        binding.cardDeposit.show()
        binding.cardWithdraw.show()
    }

    private fun setButtonsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnFilterAll.visibility = visibility
        binding.btnFilterDeposit.visibility = visibility
        binding.btnFilterWithdraw.visibility = visibility
        // The way back to the latest operations is there while a picked period is shown.
        binding.btnClearPeriod.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * A new layout manager and adapter are built on every call, so the whole list is rebound. A
     * tap hands the item to the view model, which answers through the details flow.
     */
    fun showOperations(list: List<Any>) {
        binding.rvOperations.layoutManager = LinearLayoutManager(requireContext())

        operationsAdapter = OperationsAdapter(list) { operation ->
            viewModel.onOperationClick(operation)
        }

        binding.rvOperations.adapter = operationsAdapter
    }
}
