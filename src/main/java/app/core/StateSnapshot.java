/*
 * Immutable ten-field value holder built from media3 Timeline and MediaPeriodId objects plus longs
 * and ints, compared and hashed by value. The constructor stores the reference fields as passed,
 * so equality for them rests on those types' own equals.
 */
package app.core;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import java.util.Objects;

public final class StateSnapshot {
    public final Timeline endBound;
    public final long endTime;
    public final long createdAt;
    public final Timeline pageSize;
    public final long rowId;
    public final MediaPeriodId slotCount;
    public final MediaPeriodId sortKey;
    public final int startBound;
    public final int startTime;
    public final long updatedAt;

    public StateSnapshot(long rowId, Timeline pageSize, int startTime, MediaPeriodId slotCount, long endTime, Timeline endBound, int startBound, MediaPeriodId sortKey, long createdAt, long updatedAt) {
        this.rowId = rowId;
        this.pageSize = pageSize;
        this.startTime = startTime;
        this.slotCount = slotCount;
        this.endTime = endTime;
        this.endBound = endBound;
        this.startBound = startBound;
        this.sortKey = sortKey;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof; because the class is final, the
        // effect is the same.
        Class<?> cls = getClass();
        if (cls != obj.getClass()) {
            return false;
        }
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        // The primitive fields are compared first as the cheap check. Objects.equals then treats
        // two null references as equal instead of throwing.
        return this.rowId == stateSnapshot.rowId && this.startTime == stateSnapshot.startTime && this.endTime == stateSnapshot.endTime && this.startBound == stateSnapshot.startBound && this.createdAt == stateSnapshot.createdAt && this.updatedAt == stateSnapshot.updatedAt && Objects.equals(this.pageSize, stateSnapshot.pageSize) && Objects.equals(this.slotCount, stateSnapshot.slotCount) && Objects.equals(this.endBound, stateSnapshot.endBound) && Objects.equals(this.sortKey, stateSnapshot.sortKey);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal snapshots always produce equal
        // hashes.
        return Objects.hash(Long.valueOf(this.rowId), this.pageSize, Integer.valueOf(this.startTime), this.slotCount, Long.valueOf(this.endTime), this.endBound, Integer.valueOf(this.startBound), this.sortKey, Long.valueOf(this.createdAt), Long.valueOf(this.updatedAt));
    }
}
