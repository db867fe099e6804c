/*
 * Shows an error snackbar inside the owner dialog, titled with the exception string and carrying
 * the message looked up from stringId.
 */
package app.core

import com.lorrabex.base.R

class ErrorNotificationTask(
    private val owner: PickerDialogFragment,
    private val stringId: Int
) {
    suspend operator fun invoke() {
        SnackbarHelper.showSnackbarInDialog(
            manager = owner.pushNotificationManager,
            owner = owner,
            title = owner.translate.getString(R.string.exception),
            message = owner.translate.getString(stringId),
            type = NotificationType.ERROR
        )
    }
}
