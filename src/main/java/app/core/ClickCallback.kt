package app.core

import android.view.View
import com.lorrabex.base.presentation.calendar.CalendarDialog
import java.time.YearMonth

/**
 * The calendar dialog's buttons: kind 0 shows the previous month, 1 the next one, 2 confirms the
 * chosen days.
 */
class ClickCallback(private val dialog: CalendarDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = dialog.viewModel
        when (kind) {
            0 -> if (dialog.shownMonth > YearMonth.from(viewModel.quarterStart)) {
                dialog.binding.calendarView.smoothScrollToMonth(dialog.shownMonth.minusMonths(1))
            }
            1 -> if (dialog.shownMonth < YearMonth.from(viewModel.today)) {
                dialog.binding.calendarView.smoothScrollToMonth(dialog.shownMonth.plusMonths(1))
            }
            else -> dialog.confirm()
        }
    }
}
