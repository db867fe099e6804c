/*
 * Decoder input buffer extended with one mutable long timestamp field.
 */
package app.core;

import androidx.media3.decoder.DecoderInputBuffer;

public class OffsetHolder extends DecoderInputBuffer {
    public long timestamp;

    public OffsetHolder(int capacity) {
        super(capacity);
    }
}
