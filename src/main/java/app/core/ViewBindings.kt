package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflating a list row's binding for its parent. */
object ViewBindings {
    /** The binding is not attached; the parent only supplies the layout params. */
    @JvmStatic
    fun inflateBinding(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> Any): ViewProvider =
        bindingInflater(LayoutInflater.from(parent.context), parent, false) as ViewProvider
}
