package app.core

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

import javax.inject.Inject

@HiltViewModel
class DateRangeViewModel @Inject constructor(
private val repository: DateFormatHelper
) : BaseViewModel() {

    var currentMonth = YearMonth.now()

    // Начальная и конечная даты
    var startDate: LocalDate = LocalDate.now()
    var endDate: LocalDate? = LocalDate.now()

    val today = LocalDate.now()

    /** How the chosen days are written: day, month and year, dotted. */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    /**
     * Fixed at construction. From the 31st of May, minusMonths clamps to the last day of February.
     */
    val quarterStart = today.minusMonths(3)


}
