package app.core

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorrabex.base.R
import kotlinx.coroutines.CoroutineScope

/**
 * One field of a form with its checks: typing re-runs [check], whose result decides the error
 * text under the field ([errorView]), [onValidated] (save on a valid value) and [onState]
 * (clear-button visibility). A field shows its error only once the user changed it, so an empty
 * form opens without red text. [check] returns PersonalDataInput (OK is valid) or a Boolean.
 */
class ValidationHolder(
    val view: View,
    val errorView: TextView,
    val onChanged: () -> Unit,
    val check: (String, TextView) -> Any,
    val onValidated: (Boolean) -> Unit,
    val onState: (String, Boolean) -> Unit,
    val scope: CoroutineScope,
    val focusListener: ((View, Boolean) -> Unit)? = null,
    val clearButton: View? = null,
    val filters: Array<InputFilter>? = null,
) {
    /** Set once the user typed in the field, or cleared it. */
    var touched: Boolean = false

    /** For a container (the country picker) the value is the text its owner sets here. */
    var value: String = ""

    init {
        val input = view as? EditText
        if (input != null) {
            filters?.let { input.filters = it }
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (input.hasFocus()) touched = true
                    validate()
                }
            })
        }
        focusListener?.let { listener -> view.setOnFocusChangeListener { v, hasFocus -> listener(v, hasFocus) } }
        clearButton?.setOnClickListener {
            touched = true
            input?.setText("")
        }
    }

    fun text(): String = (view as? TextView)?.text?.toString() ?: value

    /** Runs the check on the current value without touching the views. */
    fun validator(): Any = check(text(), errorView)

    fun isValid(result: Any = validator()): Boolean = result == PersonalDataInput.OK || result == true

    /** Checks the field, shows or hides its error and reports the outcome. */
    fun validate(): Boolean {
        val text = text()
        val result = check(text, errorView)
        val valid = isValid(result)
        errorView.isVisible = !valid && touched && errorView.text.isNotEmpty()
        onState(text, valid)
        onValidated(valid)
        onChanged()
        return valid
    }

    /** Shows the field's error whether or not it was typed in: that of [result], or of its current value when null. */
    fun updateUiValidation(result: Any?) {
        errorView.isVisible = !isValid(result ?: validator()) && errorView.text.isNotEmpty()
    }
}

/** Marks the field of [holder] as wrong and shows the message of [result] under it. */
fun showValidationError(holder: ValidationHolder, result: Any) {
    holder.view.background = holder.view.context.getDrawable(R.drawable.bg_edittext_error)
    if (result is PersonalDataInput) holder.errorView.text = Validators.getValidationMessage(result)
    holder.errorView.visibility = View.VISIBLE
}
