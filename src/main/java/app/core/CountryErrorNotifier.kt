package app.core

import com.lorrabex.base.R
import com.lorrabex.registr.presentation.dialog.CountryDialog

class CountryErrorNotifier(
    private val dialog: CountryDialog,
    private val failure: ErrorResult3
) {
    suspend fun notifyError() {
        dialog.pushNotificationManager.showSnackbarInDialog(
            inDialog = dialog,
            title = dialog.translate.getString(R.string.exception),
            description = failure.message
                ?: dialog.translate.getString(R.string.unknown_exception),
            type = NotificationType.ERROR
        )
    }
}
