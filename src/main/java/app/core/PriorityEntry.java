/*
 * Pairs a Payload with an int priority and orders entries by priority alone in ascending order, so
 * entries with equal priority compare as 0 whatever their payloads.
 */
package app.core;

public final class PriorityEntry implements Comparable {
    public final Payload value;
    public final int priority;

    public PriorityEntry(int priority, Payload value) {
        this.priority = priority;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        return Integer.compare(this.priority, ((PriorityEntry) obj).priority);
    }
}
