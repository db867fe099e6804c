/*
 * Runs the second verification step, where the user captures a photo, previews it and uploads it.
 * The screen shares an activity-scoped ImageUploadViewModel with the other verification screens.
 * Because of that, a captured file survives while this fragment's view is rebuilt. onViewCreated
 * wires the clicks, starts the timer and launches collectors on the view lifecycle. The upload
 * progress, error and image flows then drive the preview, the state icon and which control is
 * visible. Showing an image swaps the capture area for the continue button, and an error swaps
 * them back and turns the icon into a retry.
 */
package com.lorrabex.verify.presentation.screen

import app.core.BaseNavFragment
import app.core.DismissClickListener
import app.core.ErrorResponse
import core.ErrorState
import app.core.FragmentVerificationStepTwoBinding
import app.core.ImageUploadViewModel
import app.core.VerificationStepTwoCollector2
import core.ServerError
import core.configureToolbar
import core.loadFileInto

import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationStepTwoFragment : BaseNavFragment<FragmentVerificationStepTwoBinding>(FragmentVerificationStepTwoBinding::inflate) {
    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    /**
     * Scoped to the activity, so every fragment of the activity that asks for it gets the same
     * instance and its state outlives this view.
     */
    override val viewModel: ImageUploadViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        configureToolbar(
            isBackVisible = true,
            isProgressVisible = true,
            progress = 60,
            progressColor = R.color.verification_toolbar_progress
        )
        // On each start an existing captured file is shown again, so the preview and the delete
        // icon come back after the fragment returns to the foreground.
        viewModel.cameraFile?.let { file ->
            binding!!.imagePreview.loadFileInto(file)
            showDeleteAction()
            setLoading(true)
        }

        // The lambda given here runs uploadImage again.
        setupErrorHandling(binding!!.textError, binding!!.buttonContinue) { viewModel.uploadImage() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.includedLayout.root.setOnClickListener {
            showDialog(true) { viewModel.openCamera() }
        }

        binding!!.buttonContinue.setOnClickListener {
            viewModel.uploadImage()
        }

        // The state's template is filled by String.format with the stored cashId, so it is
        // expected to hold a matching placeholder.
        binding!!.textDescription.text = viewModel.state.value.template.format(viewModel.dataPref.cashId)

        viewModel.startTimer()
        viewLifecycleOwner.lifecycleScope.launch { VerificationStepTwoCollector2(this@VerificationStepTwoFragment).collect() }
        // Once both photos are sent the status screen follows.
        observeWithButton(binding!!.textError, binding!!.buttonContinue) { navigateTo(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isUploading.collect { showProgress(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null value clears the message and retry icon, and any other value shows them.
            viewModel.uploadError.collect { error ->
                if (error == null) hideError() else showError(error, null)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.serverError.collect { showError(null, it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null emissions are ignored, so a preview already shown stays until another file
            // arrives.
            viewModel.imageFile.collect { file ->
                if (file != null) {
                    binding!!.imagePreview.loadFileInto(file)
                    showDeleteAction()
                    setLoading(true)
                }
            }
        }
    }

    // While the upload runs the progress is shown and the controls are locked
    fun showProgress(show: Boolean) {
        binding!!.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding!!.buttonContinue.isEnabled = !show
        binding!!.includedLayout.root.isClickable = !show
    }

    /**
     * With true the capture area is hidden and continue is shown, and false does the reverse, so
     * exactly one of the two is visible.
     */
    fun setLoading(isLoading: Boolean) {
        binding!!.includedLayout.root.isGone = isLoading
        binding!!.buttonContinue.isGone = isLoading.not()
    }

    fun showError(errorState: ErrorState?, serverError: ServerError<ErrorResponse>?) {
        // Views and requireContext are only touched while the fragment is attached, because
        // requireContext throws otherwise.
        if (isAdded == false) return

        binding!!.textError.isVisible = true
        binding!!.imgStateIcon.isVisible = true
        setStateIcon(R.drawable.ic_reload)
        binding!!.imgStateIcon.setOnClickListener { viewModel.uploadImage() }
        // Message precedence runs from the state text, to the throwable message, to the server
        // response message.
        binding!!.textError.text = errorState?.text ?: errorState?.throwable?.message ?: serverError?.response?.errorMessage
        setLoading(false)
    }

    fun setStateIcon(@DrawableRes icon: Int) {
        if (isAdded == false) return

        binding!!.imgStateIcon.setImageDrawable(requireContext().getDrawable(icon))
    }

    fun showDeleteAction() {
        if (isAdded == false) return

        // Visibility follows cameraFile only, so an image that arrived through the imageFile flow
        // gets no delete icon unless cameraFile is also set.
        binding!!.imgStateIcon.visibility = if (viewModel.cameraFile != null) View.VISIBLE else View.GONE
        setStateIcon(R.drawable.ic_delete)
        binding!!.imgStateIcon.setOnClickListener { viewModel.deleteImage() }
    }

    /** An event of the verification screens: a destination is followed. */
    fun handleEvent(event: Any) {
        // Events that are not destinations are ignored.
        if (event is VerificationDestination) navigateTo(event)
    }

    fun hideError() {
        if (isAdded == false) return

        binding!!.textError.isVisible = false
        binding!!.imgStateIcon.isVisible = false
        // Replaces the retry or delete listener that the icon may still hold.
        binding!!.imgStateIcon.setOnClickListener(DismissClickListener())
    }
}
