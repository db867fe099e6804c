package app.core

import com.kizitonwose.calendar.core.CalendarMonth
import com.lorrabex.base.presentation.calendar.CalendarDialog
import java.time.format.TextStyle
import java.util.Locale

/**
 * Follows the calendar's scrolling: the month shown is kept in the dialog (the range still ends at
 * the view model's currentMonth) and its name becomes the header.
 */
class MonthScrollCallback(private val dialog: CalendarDialog, private val kind: Int) : (CalendarMonth) -> Unit {
    override fun invoke(month: CalendarMonth) {
        dialog.shownMonth = month.yearMonth
        val name = month.yearMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
        dialog.binding.currentMonthText.text = "${name.replaceFirstChar { it.titlecase(Locale.getDefault()) }} ${month.yearMonth.year}"
    }
}
