/*
 * Shows one operation's details, which the view model reads out of the arguments bundle, and
 * offers cancelling when the operation allows it. Cancelling dismisses the dialog at once. When
 * the view model calls back, the dialog posts result_operation_cancelled so the history list
 * reloads.
 */
package com.lorrabex.history.presentation.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.SnackbarHelper
import app.core.BaseBindingDialog
import app.core.DialogOperationDetailsBinding
import app.core.OperationDetails
import app.core.OperationDetailsViewModel
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OperationDetailsDialog :
    BaseBindingDialog<DialogOperationDetailsBinding>(DialogOperationDetailsBinding::inflate) {

    val viewModel: OperationDetailsViewModel by viewModels()

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view model returns null, the fields keep their layout defaults and the cancel
        // button keeps its layout visibility.
        viewModel.getOperation(arguments)?.let { showDetails(it) }

        binding.btnCancel.setOnClickListener {
            // The manager is captured before dismiss, because the callback may run after the
            // dialog is removed, when parentFragmentManager would no longer be reachable.
            val results = parentFragmentManager
            dismiss()
            viewModel.cancelOperation { results.setFragmentResult("result_operation_cancelled", Bundle()) }
        }
    }

    private fun showDetails(operation: OperationDetails) {
        binding.tvTitle.text = operation.title
        binding.tvDate.text = operation.date
        binding.tvCode.text = operation.code
        binding.tvUserId.text = operation.userIdString
        binding.tvAccount.text = operation.account
        binding.tvCurrency.text = operation.currency
        binding.tvAmount.text = operation.amount
        binding.tvStatus.text = operation.status

        // statusColor is a color resource id resolved against the current context.
        binding.tvStatus.setTextColor(requireContext().getColor(operation.statusColor))

        binding.btnCancel.visibility = if (operation.isCancelable) View.VISIBLE else View.GONE

        // A cancelled amount gets the strikethrough flag alone. Otherwise only that flag is
        // cleared and the other paint flags are kept.
        binding.tvAmount.paintFlags = if (operation.isCancelled) {
            Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
