/*
 * Reads an eight-byte header by peeking, so the input's read position does not move, and keeps the
 * two values it decodes.
 */
package app.core;

import java.io.IOException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

public final class BoxHeader {
    public final int type;
    public final long size;

    public BoxHeader(int type, long size) {
        this.type = type;
        this.size = size;
    }

    public static BoxHeader parse(ExtractorInput input, ParsableByteArray buffer) throws IOException {
        input.peekFully(buffer.getData(), 0, 8, false);
        buffer.setPosition(0);
        // The first four bytes give type; the next four give size read unsigned, so sizes past
        // 2^31 stay positive.
        return new BoxHeader(buffer.readInt(), buffer.readUnsignedInt());
    }
}
