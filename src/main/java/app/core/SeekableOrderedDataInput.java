/*
 * Adds seeking to EndianDataInput by marking the underlying stream at its start with an unlimited
 * read limit. A forward seek skips the difference from the current position. A backward seek
 * resets to the mark and skips from zero, so the mark must stay at offset 0.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedDataInput extends EndianDataInput {
    public SeekableOrderedDataInput(InputStream inputStream) {
        super(inputStream);
        if (inputStream.markSupported()) {
            // Integer.MAX_VALUE as the read limit keeps the mark valid however far reading goes.
            stream.mark(Integer.MAX_VALUE);
            return;
        }
        throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
    }

    public final void seek(long j) throws IOException {
        int i = this.position;
        if (((long) i) > j) {
            // Target lies behind the current position: rewind to the mark and skip from the start.
            this.position = 0;
            stream.reset();
        } else {
            j -= (long) i;
        }
        // For example, at position 10, seek(4) resets and skips 4, while seek(25) skips 15. The
        // distance is cast to int, so it must fit in an int.
        skipFully((int) j);
    }

    public SeekableOrderedDataInput(byte[] bArr) {
        super(bArr);
        stream.mark(Integer.MAX_VALUE);
    }
}
