package app.core

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * The loading placeholder of a list row: the row's views are hidden and the row shows as a grey
 * rounded block of its own size until hidePlaceholder brings the views back.
 */
object ViewEffects {
    @JvmStatic
    fun showPlaceholder(row: ViewGroup, cornerRadiusDp: Float) {
        row.children.forEach { it.visibility = View.INVISIBLE }
        row.background = GradientDrawable().apply {
            setColor(Color.LTGRAY)
            cornerRadius = cornerRadiusDp * row.resources.displayMetrics.density
        }
    }

    @JvmStatic
    fun hidePlaceholder(row: ViewGroup) {
        row.children.forEach { it.visibility = View.VISIBLE }
        row.background = null
    }
}
