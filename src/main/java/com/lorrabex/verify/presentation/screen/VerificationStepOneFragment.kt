/*
 * First upload step: the user picks a document image, previews it and continues to the confirm
 * step. The chosen file lives in the activity-scoped ImageUploadViewModel as selectedFile, which
 * is why onStart can rebuild the preview after the fragment is recreated. A pick runs validation
 * first and consumes the selection only when validation passes. A successful result fills the
 * preview, swaps the picker for the continue button and arms the delete button. Deleting clears
 * selectedFile and puts back the placeholder, the picker and a hidden status line. On each onStart
 * the continue button's visibility is worked out again from selectedFile.
 */
package com.lorrabex.verify.presentation.screen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.core.ActionResult
import app.core.BaseNavFragment
import app.core.FragmentVerificationStepOneBinding
import app.core.ImageUploadViewModel
import com.lorrabex.base.R
import core.configureToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationStepOneFragment :
    BaseNavFragment<FragmentVerificationStepOneBinding>(FragmentVerificationStepOneBinding::inflate) {

    override val viewModel: ImageUploadViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        configureToolbar(
            showUnderline = true,
            isStart = true,
            progress = 30,
            progressColorRes = R.color.verification_toolbar_progress
        )

        // The shared view model keeps selectedFile across fragment recreation, so a file chosen
        // earlier is shown again with its delete button.
        viewModel.selectedFile?.let{file->
            loadFileInto(binding.imagePreview, file)
            setupDeleteButton()
        }

        observeWithButton(
            binding.textStatus,
            binding.buttonContinue,
            { dest ->
                navigateTo(dest)
            }
        )

        // Derived from selectedFile on every start, so a selection cleared before the restart
        // brings the picker back.
        setContinueButtonVisible(viewModel.selectedFile != null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.layoutPickImage.root.setOnClickListener { showDialog(false) {
            // The camera/gallery dialog has returned a picture. Validation runs first. If it
            // returns an error, the error is shown and the selection is not consumed.
            val error =
                viewModel.validateSelectedFile()
            if (error != null) {
                handleResult(error,binding.textStatus)
            } else {
                // The consume result goes to handleResult whether it succeeds or fails; only a
                // Success carries the file that is previewed.
                val res =
                    viewModel.consumeFileSelection()
                handleResult(res,binding.textStatus)
                if (res is ActionResult.Success) {
                    loadFileInto(binding.imagePreview, res.file)
                    setContinueButtonVisible(true)
                    setupDeleteButton()

                }
            }
        } }

        binding.buttonContinue.setOnClickListener {
            navigateTo(
                VerificationStepOneDestination.Confirm
            )
        }
    }

    /**
     * The picker and the continue button are never shown together: true shows continue and hides
     * the picker, false does the reverse.
     */
    fun setContinueButtonVisible(visible: Boolean) {
        binding.layoutPickImage.root.isVisible = !visible
        binding.buttonContinue.isVisible = visible
    }

    /**
     * Safe to call more than once, because setOnClickListener replaces the earlier listener rather
     * than adding another.
     */
    fun setupDeleteButton() {
        binding.buttonDelete.isVisible = viewModel.selectedFile != null
        binding.buttonDelete.setImageDrawable(
            requireContext().getDrawable(R.drawable.ic_delete)
        )
        binding.buttonDelete.setOnClickListener {
            // Clearing the shared selection is what makes the next onStart skip the preview
            // restore and show the picker.
            viewModel.selectedFile = null
            binding.imagePreview.setImageResource(R.drawable.ic_verification_document)
            // findViewById returns null when the picker layout has no ic_attach view, and the safe
            // call then skips the icon reset.
            binding.layoutPickImage.root.findViewById<ImageView>(com.lorrabex.verify.R.id.ic_attach)
                ?.setImageResource(
                    R.drawable.ic_open_gallery
                )
            binding.buttonDelete.isVisible = false
            setContinueButtonVisible(false)

            // Hides any message handleResult left for the removed selection.
            binding.textStatus.isVisible = false
        }
    }
}
