/*
 * Shows an error snackbar inside the country dialog, titled with the exception string, with the
 * failure's message as its text or, when that is null, the unknown-exception string.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.registr.presentation.dialog.CountryDialog

class CountryErrorNotifier(
    private val dialog: CountryDialog,
    private val failure: ErrorResult3
) {
    suspend fun notifyError() {
        dialog.snackbarHelper.showSnackbarInDialog(
            dialog,
            dialog.translator.getString(R.string.exception),
            failure.message
                ?: dialog.translator.getString(R.string.unknown_exception),
            NotificationType.ERROR
        )
    }
}
