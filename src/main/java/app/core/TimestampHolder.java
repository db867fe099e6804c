/*
 * Mutable box for one long timestamp, with no behaviour of its own.
 */
package app.core;

public final class TimestampHolder {
    public long timestamp;
}
