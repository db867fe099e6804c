package app.core

import android.view.View
import com.lorrabex.base.presentation.calendar.PeriodPickerDialog
import com.lorrabex.mobcash.R
import java.time.LocalDate

/**
 * The period picker's choices: kind 0 the last seven days, 1 the last month, 2 today, each up to
 * today and returned at once; 3 opens the calendar for a period of one's own.
 */
class PeriodPickerClickListener(private val dialog: PeriodPickerDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val today = LocalDate.now()
        val start = when (kind) {
            0 -> today.minusDays(6)
            1 -> today.minusMonths(1).plusDays(1)
            2 -> today
            else -> {
                dialog.navigation.navigateTo(R.id.calendarDialog)
                return
            }
        }
        val formatter = dialog.viewModel.periodRepository
        val period = DatePeriodModel(formatter.formatDotted(start), formatter.formatDotted(today), start, today)
        dialog.returnResult(PeriodViewModel.createArguments(period))
    }
}
