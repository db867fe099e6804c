/*
 * Base for frame readers: subclasses supply readHeader and readFrame over a BufferPool, while
 * reset and setPosition manage the shared seek and progress fields.
 */
package app.core;

public abstract class SampleReader {
    public PlaybackController sink;
    public ScrollParams source;
    public final OggPageReader bitBuffer = new OggPageReader();
    public HeaderState context = new HeaderState(7, false);
    public int flags;
    public boolean finished;

    public abstract boolean readFrame(BufferPool bufferPool, long j,
            HeaderState headerState) throws MalformedContentException;

    public abstract long readHeader(BufferPool bufferPool);

    public long lastSeek;
    public long bytesRead;
    public long duration;
    public MediaExtractor2 extractor;
    public boolean started;
    public long position;
    public int state;

    public void setPosition(long j) {
        this.position = j;
    }

    /**
     * A full reset (true) also replaces the header context with a fresh HeaderState, zeroes
     * bytesRead and sets state 0. A partial reset keeps the context and bytesRead and sets state
     * 1. Either way lastSeek becomes -1 and position 0.
     */
    public void reset(boolean z) {
        if (z) {
            this.context = new HeaderState(7, false);
            this.bytesRead = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.lastSeek = -1L;
        this.position = 0L;
    }
}
