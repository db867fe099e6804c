package com.lorrabex.support.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The day label floating over the support chat while it scrolls: [show] sets the day of the
 * topmost visible message and fades the label in; it fades out again two seconds after the last
 * call.
 */
class DateChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val hide = Runnable { fade(View.GONE) }

    fun show(day: CharSequence) {
        text = day
        removeCallbacks(hide)
        fade(View.VISIBLE)
        postDelayed(hide, SHOWN_MILLIS)
    }

    private fun fade(target: Int) {
        if (target == View.VISIBLE) {
            if (visibility != View.VISIBLE) {
                alpha = 0f
                visibility = View.VISIBLE
            }
            animate().alpha(1f).setDuration(FADE_MILLIS).withEndAction(null).start()
        } else {
            animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { visibility = target }.start()
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hide)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SHOWN_MILLIS = 2000L
        const val FADE_MILLIS = 200L
    }
}
