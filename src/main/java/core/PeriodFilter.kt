package core

import java.time.LocalDate

/**
 * The period a history screen shows. It starts as today alone; isDefault tells whether it is
 * still that.
 */
class PeriodFilter {
    var startDate: LocalDate = LocalDate.now()
        private set
    var endDate: LocalDate = startDate
        private set

    val isDefault: Boolean get() = startDate == LocalDate.now() && endDate == startDate

    /** The end is never before the start: a reversed pair is swapped. */
    fun set(start: LocalDate, end: LocalDate) {
        if (end.isBefore(start)) {
            startDate = end
            endDate = start
        } else {
            startDate = start
            endDate = end
        }
    }

    fun reset() = LocalDate.now().let { set(it, it) }
}
