package app.core

/** Whether the soft keyboard was last seen open; KeyboardVisibilityListener keeps it. */
class KeyboardState {
    @JvmField
    var visible: Boolean = false
}
