/*
 * Shows an error snackbar with the translated exception title and the error's message, or a
 * translated unknown-error text when it has none.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment

private suspend fun RegisterContactDataFragment.registerErrorCoroutine(responseModel: ErrorResult3){
    SnackbarHelper.showSnackbar(
        snackbarHelper,
        translate.getString(R.string.exception) ,
        responseModel.message ?: translate.getString(R.string.unknown_exception), NotificationType.ERROR
    )
}
