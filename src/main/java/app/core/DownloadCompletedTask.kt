package app.core

import com.lorrabex.base.R
import com.lorrabex.support.presentation.fragments.SupportMediaFragment
import kotlinx.coroutines.CoroutineScope

/** Tells the cashier, on the media screen, that the file is on the device, with the folder it went to. */
class DownloadCompletedTask(
    private val state: DownloadState?,
    private val fragment: SupportMediaFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state !is ImageFileAction && state !is CoordinatorScrollBehavior) return
        fragment.snackbarHelper.showSnackbar(
            fragment.translateStringHandler.getString(R.string.download),
            FileDownloader.getDownloadFile("").path,
            NotificationType.SUCCESS,
        )
    }
}
