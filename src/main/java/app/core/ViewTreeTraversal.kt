/*
 * Yields the view itself first, then all descendants when it is a ViewGroup.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeTraversal(private val view: View) {
    fun get(): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
