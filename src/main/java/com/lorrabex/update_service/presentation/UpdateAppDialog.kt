/*
 * Bottom sheet that offers an app update and hands the download to UpdateAppFlowContinuation. When
 * the view is created it resets to the button layout and sets dismissibility from the
 * KEY_UPDATE_REQUIRED argument. It then starts the update check in the fragment's lifecycleScope.
 * A button press switches the sheet to its progress layout and launches the download with the URL
 * held in the view model's state at that moment. The two visibility helpers mirror each other: one
 * shows only the button, the other hides it and shows the progress text and bar.
 */
package com.lorrabex.update_service.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.ApkInstallViewModel
import app.core.BindingBottomSheetDialogFragment
import app.core.DialogUpdateBinding
import app.core.UpdateAppFlowContinuation
import app.core.CoroutineBuilders
import app.core.NavigationHost
import app.core.SnackbarHelper
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateAppDialog : BindingBottomSheetDialogFragment<DialogUpdateBinding>(
    DialogUpdateBinding::inflate
) {
    val viewModel: ApkInstallViewModel by viewModels()

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var navigation: NavigationHost

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showDownloadButton()
        // Creates the view model before the listeners are attached
        viewModel
        // A null arguments bundle falls through the elvis to false, and getBoolean also returns
        // false when the key is missing.
        setDismissible(arguments?.getBoolean("KEY_UPDATE_REQUIRED") ?: false)

        // The download URL is read from viewModel.state when the button is pressed, not when the
        // view is created, so it uses whatever the state holds at that moment.
        binding.btnDownload.setOnClickListener{
            showDownloadingState(this)
            viewModel.downloadAndInstall(
                context = requireContext(),
                downloadUrl = viewModel.state.value.downloadUrl,
                navigation = navigation
            )
        }

        // This coroutine uses the fragment's lifecycleScope rather than the view lifecycle's, so
        // it is cancelled when the fragment is destroyed, not when its view is.
        lifecycleScope.launch {
            CoroutineBuilders.launchUpdateCheck(this@UpdateAppDialog)
        }
    }

    /**
     * The download button's step: the APK is downloaded and installed by UpdateAppFlowContinuation,
     * which needs this dialog (the context and the navigation host the button passes are not used).
     */
    @Suppress("UNUSED_PARAMETER")
    private fun ApkInstallViewModel.downloadAndInstall(context: Context, downloadUrl: String, navigation: NavigationHost) {
        // UpdateAppFlowContinuation is passed as the launch body itself, so it runs with the new
        // coroutine's scope as receiver and is cancelled with the fragment.
        lifecycleScope.launch(block = UpdateAppFlowContinuation(this@UpdateAppDialog, downloadUrl))
    }

    companion object{

        /**
         * Hides the download button and shows the progress text and bar. It also makes the sheet
         * dismissible, whatever the argument set earlier.
         */
        private fun showDownloadingState(dialog: UpdateAppDialog) {
            dialog.setDismissible(true)
            dialog.binding.btnDownload.visibility = View.GONE
            dialog.binding.textProgress.visibility = View.VISIBLE
            dialog.binding.progressUpdate.visibility = View.VISIBLE
        }

    }

    /**
     * Called at the start of onViewCreated, so each new view opens on the button layout;
     * dismissibility is not touched here.
     */
    fun showDownloadButton() {
        binding.btnDownload.visibility = View.VISIBLE
        binding.textProgress.visibility = View.GONE
        binding.progressUpdate.visibility = View.GONE
    }


}
