/*
 * Keeps two parallel lists, times and positions, that map stream positions to times for seeking.
 * Entries come from the constructor arrays and from appendPoint, and both paths put a (0, 0) point
 * first when the first position is above zero. getSeekPoints searches the positions for the target
 * and returns the point found, alone or with the next one.
 */
package app.core;

import androidx.media3.common.util.Assertions;

public final class TimeSeekMap implements SeekIndex {
    public final GrowableLongArray timesUs;
    public final GrowableLongArray positions;
    public long durationUs;

    public TimeSeekMap(long durationUs, long[] timeValues, long[] positionValues) {
        // Unequal array lengths throw from the assertion before anything is stored.
        Assertions.checkArgument(timeValues.length == positionValues.length);
        int length = positionValues.length;
        // Both lists start at zero when the first entry lies past zero
        if (length > 0 && positionValues[0] > 0) {
            int capacity = length + 1;
            GrowableLongArray times = new GrowableLongArray(capacity);
            this.timesUs = times;
            GrowableLongArray positionList = new GrowableLongArray(capacity);
            this.positions = positionList;
            times.add(0L);
            positionList.add(0L);
        } else {
            this.timesUs = new GrowableLongArray(length);
            this.positions = new GrowableLongArray(length);
        }
        this.timesUs.addAll(timeValues);
        this.positions.addAll(positionValues);
        this.durationUs = durationUs;
    }

    public final void appendPoint(long position, long time) {
        GrowableLongArray positionList = this.positions;
        // Checked only while the list is empty, so the (0, 0) point is added at most once and only
        // ahead of the first point.
        if (positionList.size == 0 && position > 0) {
            this.timesUs.add(0L);
            positionList.add(0L);
        }
        this.timesUs.add(time);
        positionList.add(position);
    }

    @Override
    public final boolean isSeekable() {
        GrowableLongArray positionList = this.positions;
        return positionList.size > 0;
    }

    @Override
    public final SeekPointPair getSeekPoints(long target) {
        GrowableLongArray positionList = this.positions;
        if (positionList.size == 0) {
            SeekPosition start = SeekPosition.START;
            return new SeekPointPair(start, start);
        }
        int index = BinarySearch.floorIndex(positionList, target);
        long found = positionList.get(index);
        GrowableLongArray times = this.timesUs;
        SeekPosition first = new SeekPosition(found, times.get(index));
        if (found != target && index != positionList.size - 1) {
            SeekPosition second = new SeekPosition(positionList.get(index + 1), times.get(index + 1));
            return new SeekPointPair(first, second);
        }
        return new SeekPointPair(first, first);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
