/*
 * Declares lookup, floor and ceiling key queries, insertion, removal and clearing over long-keyed
 * entries.
 */
package app.core;

public interface TimeIndex {
    TimeEntry lookup(long j);

    long floorKey(long key);

    boolean tryAdd(TimestampHolder2 holder, long j);

    void clear();

    long ceilingKey(long key);

    void remove(long timeUs);
}
