/*
 * Parcelable value holding a date range as two LocalDate values together with their display
 * strings. Equality and hash code use all four fields. The constructor rejects null for any of
 * them through Intrinsics checks, which throw before any field is set.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class DatePeriodModel implements Parcelable {
    /**
     * The creator must read fields in the same order writeToParcel writes them: start text, end
     * text, start date, end date.
     */
    public static final Parcelable.Creator<DatePeriodModel> CREATOR = new DatePeriodModelCreator(8);
    public final LocalDate endDate;
    public final LocalDate startDate;
    public final String textEndDate;
    public final String textStartDate;

    public DatePeriodModel(String textStartDate, String textEndDate, LocalDate startDate, LocalDate endDate) {
        Intrinsics.checkNotNullParameter(textStartDate, "textStartDate");
        Intrinsics.checkNotNullParameter(textEndDate, "textEndDate");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.textStartDate = textStartDate;
        this.textEndDate = textEndDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePeriodModel)) {
            return false;
        }
        DatePeriodModel datePeriodModel = (DatePeriodModel) other;
        if (!Intrinsics.areEqual(this.textStartDate, datePeriodModel.textStartDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textEndDate, datePeriodModel.textEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, datePeriodModel.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, datePeriodModel.endDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination ((textStart*31 + textEnd)*31 + start)*31 + end, with
        // int overflow wrapping; for field hashes 1, 2, 3 and 4 it gives 31810.
        return this.endDate.hashCode() + ((this.startDate.hashCode() + (this.textStartDate.hashCode() * 31 + this.textEndDate.hashCode()) * 31) * 31);
    }

    public final String toString() {
        return "DatePeriodModel(textStartDate=" + this.textStartDate + ", textEndDate=" + this.textEndDate + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.textStartDate);
        dest.writeString(this.textEndDate);
        // The dates are written with Java serialization, which LocalDate supports, rather than as
        // strings.
        dest.writeSerializable(this.startDate);
        dest.writeSerializable(this.endDate);
    }
}
