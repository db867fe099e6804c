package common

import android.text.Editable
import android.view.View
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

    fun onTextChanged(text: Editable?) {
        val value = text?.toString()
        val result = if (viewProvider()?.id == R.id.et_password) InputValidator.validatePassword(value)
        else InputValidator.validateLogin(value)
        isValid = result == ValidationResult.OK
    }
}

/** The log-in screen's notifier is the form validator the DI builds for it. */
typealias ErrorNotifier = InputValidator
