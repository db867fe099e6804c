package app.core

import androidx.appcompat.app.AppCompatActivity

/** The activity the screens live in; its toolbar is set up by the screens' toolbar helper. */
interface ActivityHost {

    /** The activity's view binding (its toolbar is in it); null while the activity has no view. */
    fun getHostBinding(): ViewProvider?

    /**
     * Called last by the toolbar helper. The activity starts with its toolbar hidden; a screen
     * that configures it gets it shown. toolbarValue, when given, is the visibility to apply
     * instead (View.VISIBLE or View.GONE).
     */
    fun updateToolbar(toolbarValue: Int?) {
        val bar = (this as AppCompatActivity).supportActionBar ?: return
        if (toolbarValue == null || toolbarValue == android.view.View.VISIBLE) bar.show() else bar.hide()
    }
}
