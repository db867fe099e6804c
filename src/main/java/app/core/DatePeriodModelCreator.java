package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

/**
 * Rebuilds a DatePeriodModel from a parcel in writeToParcel's order: the two texts, then the two
 * dates. version is the layout the parcel was written with; only this one exists.
 */
public final class DatePeriodModelCreator implements Parcelable.Creator<DatePeriodModel> {
    public final int version;

    public DatePeriodModelCreator(int version) {
        this.version = version;
    }

    @Override
    public DatePeriodModel createFromParcel(Parcel source) {
        String textStartDate = source.readString();
        String textEndDate = source.readString();
        LocalDate startDate = (LocalDate) source.readSerializable();
        LocalDate endDate = (LocalDate) source.readSerializable();
        return new DatePeriodModel(textStartDate, textEndDate, startDate, endDate);
    }

    @Override
    public DatePeriodModel[] newArray(int size) {
        return new DatePeriodModel[size];
    }
}
