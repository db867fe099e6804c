/*
 * Value pair of a start and an end LocalDate, with equality, hash and text built from both dates.
 * No ordering between the two dates is checked.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;

public final class WeekDateRange {

    public final LocalDate startDateAdjusted;

    public final LocalDate endDateAdjusted;

    public WeekDateRange(LocalDate localDate, LocalDate localDate2) {
        this.startDateAdjusted = localDate;
        this.endDateAdjusted = localDate2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekDateRange)) {
            return false;
        }
        WeekDateRange weekDateRange = (WeekDateRange) obj;
        return Intrinsics.areEqual(this.startDateAdjusted, weekDateRange.startDateAdjusted) && Intrinsics.areEqual(this.endDateAdjusted, weekDateRange.endDateAdjusted);
    }

    @Override
    public final int hashCode() {
        // Computes 31·start + end. Unlike equals, which uses null-tolerant areEqual, this calls
        // hashCode on both dates, so both must be non-null.
        return this.endDateAdjusted.hashCode() + (this.startDateAdjusted.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WeekDateRange(startDateAdjusted=" + this.startDateAdjusted + ", endDateAdjusted=" + this.endDateAdjusted + ")";
    }
}
