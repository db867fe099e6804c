package app.core

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.time.YearMonth

import javax.inject.Inject

@HiltViewModel
class DateRangeViewModel @Inject constructor(
private val repository: DateFormatHelper
) : BaseViewModel() {

    var currentMonth = YearMonth.now()

    // Начальная и конечная даты
    var startDate: LocalDate = LocalDate.now()
    var endDate = LocalDate.now()

    val today = LocalDate.now()
    /**
     * Fixed at construction. From the 31st of May, minusMonths clamps to the last day of February.
     */
    val quarterStart = today.minusMonths(3)


}
