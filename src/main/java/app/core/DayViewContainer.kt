/*
 * One calendar day cell: its text view, the colours for the default, selected, disabled and
 * in-range states, and a click listener that hands the cell's current day to DayClickHandler.
 */
package app.core

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import com.lorrabex.base.R

/** One day cell of the calendar (calendar_day_layout) with the colours of its states. */
class DayViewContainer(view: View, onClick: DayClickHandler) : ViewContainer(view) {
    val textView: TextView = view.requireViewById(R.id.calendarDayText)
    /**
     * Must be assigned before the first tap, since a tap on a cell with no day throws.
     */
    lateinit var day: CalendarDay
    val defaultColor = view.context.getColor(R.color.text_primary)
    val selectedColor = view.context.getColor(android.R.color.white)
    val disabledColor = view.context.getColor(android.R.color.darker_gray)
    val rangeColor = view.context.getColor(R.color.accent_100)

    init {
        // The lambda reads day at tap time, so a cell that is bound again reports the day it now
        // shows.
        textView.setOnClickListener { onClick.onDay(day) }
    }
}
