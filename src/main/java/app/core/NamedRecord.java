/*
 * Record of a tag, label, source, timestamp and payload, fixed at construction.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class NamedRecord {
    public final String source;
    public final long timestamp;
    public final String label;
    public final Object payload;
    public final String tag;

    public NamedRecord(String tag, String label, String source, long timestamp, Object payload) {
        this.tag = tag;
        this.label = label;
        this.source = source;
        this.timestamp = timestamp;
        this.payload = payload;
        // Fields are assigned before validation; only tag and source must be non-empty, while
        // label and payload are not checked.
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotEmpty(source);
    }
}
