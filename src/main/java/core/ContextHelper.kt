package core

import android.content.Context

/**
 * The application context as the view models that start activities or read files get it; kind
 * tells the graph's uses apart (3: the update dialog's view model; the chat's passes its ConfigFactory).
 */
class ContextHelper(
    val context: Context,
    val kind: Any,
)
