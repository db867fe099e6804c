package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Click on the empty part of a bottom sheet: the field being edited loses focus and the soft
 * keyboard is dismissed, so the sheet's buttons come back into view.
 */
class DismissClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.rootView.findFocus()?.clearFocus()
        val keyboard = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
