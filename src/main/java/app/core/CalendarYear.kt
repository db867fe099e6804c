/*
 * Holds a year with its list of months and compares instances only by the year and the first and
 * last months, so months in between are ignored by equality, hashing and the text form; the list
 * must not be empty, since first() and last() throw on an empty list.
 */
package app.core

import app.core.lf
import java.io.Serializable
import java.time.Year

class CalendarYear(
    val year: Year,
    val months: ArrayList<lf>
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (CalendarYear::class.java != other?.javaClass) return false

        other as CalendarYear

        if (year != other.year) return false
        if (months.first() != other.months.first()) return false
        if (months.last() != other.months.last()) return false

        return true
    }

    /**
     * Uses the same three values as equals, so equal years always hash alike.
     */
    override fun hashCode(): Int =
        (31 * year.hashCode() +
                months.first().hashCode()) * 31 +
                months.last().hashCode()

    override fun toString(): String {
        return "CalendarYear { " +
                "year = $year, " +
                "firstMonth = ${months.first()}, " +
                "lastMonth = ${months.last()} " +
                "} "
    }
}
