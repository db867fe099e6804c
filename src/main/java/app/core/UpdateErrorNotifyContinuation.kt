/*
 * Shows an error snackbar titled with the translated exception string and the given message; a
 * null message shows nothing.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.update_service.presentation.UpdateAppDialog

suspend fun UpdateErrorNotifyContinuation(dialog: UpdateAppDialog, message: String?) {
    message?.let { message ->
        dialog.snackbarHelper.showSnackbar(
            dialog.translateStringHandler.getString(R.string.exception), message, NotificationType.ERROR
        )
    }
}
