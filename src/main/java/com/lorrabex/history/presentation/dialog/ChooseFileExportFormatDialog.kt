/*
 * Lets the user pick Excel or CSV export and hands the choice back as a fragment result. The
 * result key KEY_CHOOSE_FILE_FORMAT_RESULT is also the bundle key. The description text comes from
 * the caller's arguments.
 */
package com.lorrabex.history.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.core.BaseDialog
import app.core.ChooseFileFormatBinding as DialogChooseFileExportFormatBinding
import app.core.NavigationHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseFileExportFormatDialog :
    BaseDialog<DialogChooseFileExportFormatBinding>(DialogChooseFileExportFormatBinding::inflate) {

    @Inject
    lateinit var navigation: NavigationHost

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The empty listener consumes taps on the dialog body so they do nothing.
        binding.root.setOnClickListener {
        }
        // Closing sends no result, so the caller takes no action.
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnExcel.setOnClickListener {
            // The result is set before dismiss, and the value strings must match what the history
            // screen compares, ignoring case.
            parentFragmentManager.setFragmentResult(
                "KEY_CHOOSE_FILE_FORMAT_RESULT",
                bundleOf("KEY_CHOOSE_FILE_FORMAT_RESULT" to "Excel")
            )
            dismiss()
        }

        binding.btnCsv.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                "KEY_CHOOSE_FILE_FORMAT_RESULT",
                bundleOf("KEY_CHOOSE_FILE_FORMAT_RESULT" to "CSV")
            )
            dismiss()
        }

        binding.tvDescription.text =
            arguments?.getString("KEY_CHOOSE_FILE_FORMAT_DESCRIPTION") ?: ""
    }
}
