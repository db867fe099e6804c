package app.core

import android.view.View
import com.lorrabex.support.presentation.DateChatView
import kotlinx.coroutines.delay

// Shows the date label for two seconds, then hides it again.
private suspend fun DateChatFlashContinuation(view: DateChatView) {
    AppUtils2.setVisibilityWithFade(view, View.VISIBLE)
    // If cancelled during this delay, the label stays visible.
    delay(2000L)
    AppUtils2.setVisibilityWithFade(view, View.GONE)
}
