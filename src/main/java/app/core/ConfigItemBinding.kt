package app.core

import android.view.View

/** The binding of a config row: its root view, which ConfigAwareItem hands to the list holder. */
class ConfigItemBinding(@JvmField val root: View)
