package common

import android.text.Editable
import android.view.View
import android.widget.TextView
import app.core.InputValidator
import app.core.ValidationResult
import com.lorrabex.login.R

/** The log-in form's edit texts. */
typealias InputEditText = com.google.android.material.textfield.TextInputEditText

/**
 * A checked field of the log-in form: the view it reads, and whether its text passes the check
 * (InputValidator's password check for the password field, the login check otherwise).
 */
class ValidatedField(val viewProvider: () -> View?) {
    var isValid = false
        private set

    /** An empty field is not valid but shows no error, so an untouched field is not flagged. */
    fun onTextChanged(text: Editable?) {
        val view = viewProvider()
        val value = text?.toString()
        val result = if (view?.id == R.id.et_password) InputValidator.validatePassword(value)
        else InputValidator.validateLogin(value)
        isValid = result == ValidationResult.OK
        (view as? TextView)?.error = result.messageRes?.takeIf { !value.isNullOrEmpty() }?.let { view.context.getString(it) }
    }
}

/** The log-in screen's notifier is the form validator the DI builds for it. */
typealias ErrorNotifier = InputValidator
