/*
 * Pairs an int element id with a long timestamp as an immutable value.
 */
package app.core;

public final class TimedValue {
    public final int elementId;
    public final long timestampUs;

    public TimedValue(int elementId, long timestampUs) {
        this.elementId = elementId;
        this.timestampUs = timestampUs;
    }
}
