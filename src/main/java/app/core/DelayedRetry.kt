/*
 * Waits one second, then rebinds the image with the next attempt number, or, once attempt reaches
 * 2, shows the error view and a fallback drawable.
 */
package app.core

import android.view.View
import com.lorrabex.base.R
import kotlinx.coroutines.delay

internal suspend fun DelayedRetry(attempt: Int, view: MediaItemBinder, item: MessageMedia) {
    delay(1000L)
    if (attempt < 2) {
        view.bindImage(item, attempt + 1)
    } else {
        view.views.errorView.visibility = View.VISIBLE
        view.views.imageView.setImageDrawable(
            view.views.root.context.getDrawable(R.drawable.bg_dialog_window)
        )
    }
}
