package app.core

import android.view.View

/**
 * A row's click: hands the row's payload (a country, a history item, a language, a notification)
 * to the list's listener. kind tells the list it belongs to; the listener must be a function of
 * one argument.
 */
class ClickListenerWrapper(
    @JvmField val kind: Int,
    @JvmField val listener: Any,
    @JvmField val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        val action = listener as? Function1<Any?, Any?>
            ?: throw IllegalArgumentException("Click listener of kind $kind is not a function: ${listener::class.java.name}")
        action(payload)
    }
}
