/*
 * Sits between an upstream reader and the caller and treats the stream as data chunks of chunkSize
 * bytes, each followed by a metadata block. read passes data through but never across a chunk
 * boundary. At each boundary it consumes one length byte and the block, trims trailing zeros and
 * hands any remaining bytes to the MetadataTarget's output as one sample.
 */
package app.core;

import androidx.media3.common.util.Assertions;
import android.net.Uri;

import java.util.Map;

public final class PaddingStripDataSource implements StreamDataSource {
    public final MetadataTarget timestampSource;
    /**
     * Data bytes between metadata blocks; the constructor asserts it is positive.
     */
    public final int chunkSize;
    public final StreamDataSource upstream;
    public final byte[] oneByteBuffer;
    /**
     * Data bytes left before the next metadata block; it starts at chunkSize, so the stream is
     * read as beginning with data.
     */
    public int remainingInChunk;

    public PaddingStripDataSource(StreamDataSource upstream, int chunkSize, MetadataTarget timestampSource) {
        this.upstream = upstream;
        Assertions.checkArgument(chunkSize > 0);
        this.chunkSize = chunkSize;
        this.timestampSource = timestampSource;
        this.oneByteBuffer = new byte[1];
        this.remainingInChunk = chunkSize;
    }

    @Override
    public final void addTransferListener(TransferObserver listener) {
        // getClass() throws NullPointerException on a null listener before it reaches upstream.
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long open(DataRequestSpec spec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws SourceReadException, HttpLoadException, MetadataException, TransferException, ChunkReadException, StreamEndException {
        long timeUs;
        BufferPool metadataBuffer;
        int remaining = this.remainingInChunk;
        StreamReader reader = this.upstream;
        // Zero means the previous chunk is fully read, so a length byte and its metadata block
        // come next.
        if (remaining == 0) {
            byte[] lengthBuffer = this.oneByteBuffer;
            if (reader.read(lengthBuffer, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts blocks of 16 bytes
            int metadataLength = (lengthBuffer[0] & 255) << 4;
            // A length byte of 3 gives a 48-byte block; a zero byte means no metadata, and only
            // the counter is reset.
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int toRead = metadataLength;
                int position = 0;
                // Upstream may return fewer bytes than asked, so the loop reads until the block is
                // full; end of input mid-block ends the stream with -1.
                while (toRead > 0) {
                    int bytesRead = reader.read(metadata, position, toRead);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    position += bytesRead;
                    toRead -= bytesRead;
                }
                // Drop the zero padding at the end of the block
                while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                    metadataLength--;
                }
                // A block of only zeros trims to nothing and emits no sample.
                if (metadataLength > 0) {
                    metadataBuffer = new BufferPool(metadata, metadataLength);
                    MetadataTarget target = this.timestampSource;
                    // The first sample is stamped with seekTimeUs; later ones with the larger of
                    // the period's largest queued time and seekTimeUs, so no time falls before the
                    // seek point.
                    if (!target.metadataSeen) {
                        timeUs = target.seekTimeUs;
                    } else {
                        timeUs = Math.max(target.period.largestQueuedTimeUs(true), target.seekTimeUs);
                    }
                    int size = metadataBuffer.bytesLeft();
                    SampleOutput output = target.metadataOutput;
                    output.getClass();
                    // The data is written first, then the sample is described with the same size.
                    output.sampleData(metadataBuffer, size, 0);
                    output.sampleMetadata(timeUs, 1, size, 0, null);
                    target.metadataSeen = true;
                }
            }
            this.remainingInChunk = this.chunkSize;
        }
        // Capping at remainingInChunk keeps a read from running into the next metadata block; with
        // 400 bytes left and a 4096-byte request, at most 400 bytes come back.
        int bytesRead = reader.read(buffer, offset, Math.min(this.remainingInChunk, length));
        if (bytesRead != -1) {
            this.remainingInChunk -= bytesRead;
        }
        return bytesRead;
    }
}
