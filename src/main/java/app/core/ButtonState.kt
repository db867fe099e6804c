package app.core

import androidx.annotation.StringRes

/** A button's state as its collector applies it: whether it can be pressed, and the text shown while it can't. */
class ButtonState(val active: Boolean, val label: ButtonLabel)

/** The text shown beside an inactive button; NONE shows none. */
enum class ButtonLabel(@StringRes val stringRes: Int) {
    NONE(0),
}
