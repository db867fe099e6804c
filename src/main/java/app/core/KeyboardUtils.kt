package app.core

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Focuses the field, shows the soft keyboard for it and puts the cursor after its text. */
fun EditText.showKeyboard() {
    // The input method shows only for the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    setSelection(text.length)
}
