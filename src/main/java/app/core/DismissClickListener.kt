package app.core

import android.view.View

/** A click that does nothing: it replaces a listener whose action no longer applies. */
class DismissClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
