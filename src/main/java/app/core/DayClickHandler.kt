package app.core

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.lorrabex.base.presentation.calendar.CalendarDialog

/**
 * A tap on a day of the calendar: the first tap starts a period, the second ends it (a day before
 * the start starts it over), a third starts a new one. Days outside the month or the allowed
 * range are ignored.
 */
class DayClickHandler(private val dialog: CalendarDialog, private val kind: Int) {
    fun onDay(day: CalendarDay) {
        val viewModel = dialog.viewModel
        if (day.position != DayPosition.MonthDate) return
        val date = day.date
        if (date < viewModel.quarterStart || date > viewModel.today) return
        val end = viewModel.endDate
        if (end != null || date < viewModel.startDate) {
            viewModel.startDate = date
            viewModel.endDate = null
        } else {
            viewModel.endDate = date
        }
        dialog.binding.calendarView.notifyCalendarChanged()
        dialog.updateSelectedDateText()
    }
}
