package app.core

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/** Moves the chat list down by one row, so a row just added at the end comes into view. */
fun RecyclerView.scrollByOne() {
    val count = adapter?.itemCount ?: return
    if (count > 0) smoothScrollToPosition(count - 1)
}

/** Takes the chat list to its newest row (the end of the list). */
fun RecyclerView.scrollToFirstVisibleItem() {
    val count = adapter?.itemCount ?: return
    if (count > 0) scrollToPosition(count - 1)
}

/** Hides the soft keyboard of the activity's focused window. */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
