/*
 * Reads and writes a Parcel as a run of tagged fields, each starting with a two-int header that
 * holds the total size and the field id. Writers call startField before each field's data, and
 * each call back-fills the size of the field before it. Readers call skipToField to walk the
 * headers from the slice's current position to its end, which leaves the parcel just after the
 * matched header. createChild opens a nested slice over the same parcel that shares this slice's
 * three callback caches.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSlice extends ParcelBase {
    public final Parcel parcel;
    public final String indent;
    public final int startPosition;
    public final int endPosition;
    public int position;
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    public int openField = -1;
    public int currentField = -1;

    public ParcelSlice(Parcel parcel) {
        // Covers the parcel from its current data position to its data size, with an empty indent
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ParcelCallbacks(0), new ParcelCallbacks(0), new ParcelCallbacks(0));
    }

    @Override
    public final ParcelSlice createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int position = this.position;
        // Before any field has been walked, the child runs to this slice's end; after that it runs
        // to the end of the field last reached, since position then points past it.
        int end = position == this.startPosition ? this.endPosition : position;
        // Each nesting level adds two spaces to the indent.
        String childIndent = StringUtils.appendAndBuild(new StringBuilder(), this.indent, "  ");
        ParcelCallbacks callbacksB = this.writeCache;
        ParcelCallbacks callbacksC = this.classCache;
        ParcelSlice child;
        child = new ParcelSlice(parcel, dataPosition, end, childIndent, this.readCache, callbacksB, callbacksC);
        return child;
    }

    // Walks the size-prefixed fields until the requested id is reached or passed.
    @Override
    public final boolean skipToField(int fieldId) {
        while (true) {
            int position = this.position;
            int endPosition = this.endPosition;
            boolean found = false;
            if (position >= endPosition) {
                // At the end of the slice, the result is true only if the header read last
                // matched.
                return this.currentField == fieldId ? true : found;
            }
            int field = this.currentField;
            if (field == fieldId) {
                return true;
            }
            // The walk stops with false once the current id sorts after the requested one,
            // comparing their decimal strings.
            if (String.valueOf(field).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            int fieldPosition = this.position;
            Parcel parcel = this.parcel;
            // The header is read at the field's start. Its size includes the header, so adding it
            // moves position to the next header, while the parcel stays just after this header,
            // ready for the field's data.
            parcel.setDataPosition(fieldPosition);
            int size = parcel.readInt();
            this.currentField = parcel.readInt();
            this.position += size;
        }
    }

    // Back-fills the size of the previously open field, then writes a header for the new one.
    @Override
    public final void startField(int fieldId) {
        int previousField = this.openField;
        SparseIntArray offsets = this.fieldOffsets;
        Parcel parcel = this.parcel;
        if (previousField >= 0) {
            int previousOffset = offsets.get(previousField);
            // The previous field's size runs from its header to here; a header at offset 100
            // followed by 12 bytes of data gives 120 - 100 = 20.
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(previousOffset);
            parcel.writeInt(dataPosition - previousOffset);
            parcel.setDataPosition(dataPosition);
        }
        this.openField = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        // 0 is a placeholder for the size and is overwritten when the next field starts.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelSlice(Parcel parcel, int startPosition, int endPosition, String indent, ParcelCallbacks callbacks, ParcelCallbacks callbacks1, ParcelCallbacks callbacks2) {
        super(callbacks, callbacks1, callbacks2);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }
}
