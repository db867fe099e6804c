package core

import android.widget.ImageView
import app.core.BaseBindingFragment
import app.core.BaseNavFragment
import java.io.File

/**
 * The activity's toolbar as the verification screens set it: title, the back arrow (isBackVisible),
 * the step's progress (progress, passed on as the toolbar value) and its colour (progressColor or
 * progressColorRes, the toolbar background). isStart, isProgressVisible and showUnderline have no
 * view of their own in the activity's toolbar.
 */
fun BaseBindingFragment<*>.configureToolbar(
    title: String? = null,
    isBackVisible: Boolean = false,
    isProgressVisible: Boolean = false,
    isStart: Boolean = false,
    showUnderline: Boolean = false,
    progress: Int? = null,
    progressColor: Int? = null,
    progressColorRes: Int? = null,
) = BaseBindingFragment.`configureToolbar$default`(
    this, title, null, null, false, null, isBackVisible, null, progress, progressColor ?: progressColorRes, 0
)

/** Shows the picture file in this view (nothing for a null file); false when there was none. */
fun ImageView.loadFileInto(file: File?): Boolean = BaseNavFragment.loadFileInto(this, file)
