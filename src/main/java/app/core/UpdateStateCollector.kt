package app.core

import com.lorrabex.update_service.presentation.UpdateAppDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * The update dialog's collector. Kind 0: the update check; its answer gives the APK's address.
 * Kind 1: the download; each step moves the progress, the finished file goes to the installer, a
 * failure shows its text and the download button again, and lets an optional update's sheet close.
 */
class UpdateStateCollector(
    private val dialog: UpdateAppDialog,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val viewModel = dialog.viewModel
        when (value) {
            is ErrorResult3 -> {
                UpdateErrorNotifyContinuation(dialog, value.message)
                if (kind == 1) {
                    dialog.binding.textProgress.text = value.message
                    dialog.showDownloadButton()
                    dialog.setDismissible(dialog.arguments?.getBoolean("KEY_UPDATE_REQUIRED") ?: false)
                }
            }
            is Success<*> -> if (kind == 0) {
                viewModel.setDownloadUrl((value.value as ResultData).downloadUrl)
            } else {
                val step = value.value as DownloadProgress
                dialog.binding.progressUpdate.progress = step.progress
                dialog.binding.textProgress.text = "${step.progress} %"
                if (step.isFinished) viewModel.installApk(step.file)
            }
        }
    }
}
