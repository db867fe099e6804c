package app.core;

public class OffsetHolder extends FormatHolder {
    /**
     * Not set by the constructor; stays 0 until a caller assigns it.
     */
    public long timestamp;

    public OffsetHolder(int capacity) {
        super(capacity);
    }
}
