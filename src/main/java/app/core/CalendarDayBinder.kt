/*
 * Binds each reused day cell to its date and colours it from the calendar dialog's view model.
 * Every cell's clicks go to a DayClickHandler built with the dialog in create.
 */
package app.core

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.lorrabex.base.R
import com.lorrabex.base.presentation.calendar.CalendarDialog

/**
 * Draws the calendar's days: only days of the shown month are visible; days from three months
 * back to today can be chosen; the chosen start and end are marked, the days between filled.
 */
class CalendarDayBinder(private val dialog: CalendarDialog) : MonthDayBinder<DayViewContainer> {

    override fun create(view: View) = DayViewContainer(view, DayClickHandler(dialog, 1))

    override fun bind(container: DayViewContainer, data: CalendarDay) {
        val viewModel = dialog.viewModel
        // Set before the early return, so even a hidden cell holds the day it now shows.
        container.day = data
        val textView = container.textView
        textView.text = data.date.dayOfMonth.toString()
        if (data.position != DayPosition.MonthDate) {
            textView.visibility = View.INVISIBLE
            return
        }
        textView.visibility = View.VISIBLE
        val date = data.date
        val start = viewModel.startDate
        val end = viewModel.endDate
        val enabled = date >= viewModel.quarterStart && date <= viewModel.today
        textView.isEnabled = enabled
        // The order decides overlaps. A disabled day is never marked, even when it is the start or
        // the end. With no end chosen, no day gets the range fill. Example: start 3 and end 7 give
        // bg_range_date on 3 and 7 and rangeColor on 4 to 6.
        when {
            !enabled -> {
                textView.setTextColor(container.disabledColor)
                textView.setBackgroundColor(0)
            }
            date == start || date == end -> {
                textView.setBackgroundResource(R.drawable.bg_range_date)
                textView.setTextColor(container.selectedColor)
            }
            end != null && date > start && date < end -> {
                textView.setTextColor(container.defaultColor)
                textView.setBackgroundColor(container.rangeColor)
            }
            else -> {
                textView.setTextColor(container.defaultColor)
                // Colour and background are reset because cells are reused for other days and
                // would otherwise keep an earlier mark.
                textView.setBackgroundColor(0)
            }
        }
    }
}
