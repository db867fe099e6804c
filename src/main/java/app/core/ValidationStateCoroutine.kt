/*
 * Runs the holder's validator; on OK restores the default field background and hides the error
 * view, otherwise launches showValidationError in the holder's scope.
 */
package app.core

import android.view.View

import com.lorrabex.base.R

import kotlinx.coroutines.launch

suspend fun  validationStateCoroutine (param: ValidationHolder) {
    with(param) {
        val result = validator()
        if (result == PersonalDataInput.OK) {
            view.background = view.context.getDrawable(R.drawable.bg_edittext)
            errorView.visibility = View.GONE
        } else {
            scope.launch {
                showValidationError(param,result)
            }
        }
    }
}
