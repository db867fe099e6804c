/*
 * Carries a list through a Parcel: writeToParcel opens a header, writes the list as field 1, and
 * closes the header using the start position it got back; CREATOR handles reading.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItems extends SafeParcelableBase {
    public final List items;
    public static final Parcelable.Creator<ParcelableItems> CREATOR = new ParcelableCreator(10);

    public ParcelableItems(List items) {
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = AppUtils.beginHeader(dest, 20293);
        AppUtils.writeList(dest, 1, this.items);
        AppUtils.finishHeader(dest, start);
    }
}
