/*
 * Runnable that starts a write on one HTTP/2 stream and then hands the stream, delay and finished
 * flag to Http2Connection.writeStream. The variant decides only the fourth argument, true for
 * variant 0 and false otherwise. Each branch calls beginWrite before writeStream.
 */
package app.core;

public final class StreamWriteTask implements Runnable {
    // Selects which of the two write modes run() performs.
    public final int variant;
    public final long delayNanos;
    public final boolean finished;
    public final Http2Stream stream;
    public final Http2Connection connection;

    public StreamWriteTask(Http2Connection connection, Http2Stream stream, long delayNanos, boolean finished, int variant) {
        this.variant = variant;
        this.stream = stream;
        this.delayNanos = delayNanos;
        this.finished = finished;
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                Http2Connection connection = this.connection;
                Http2Stream stream = this.stream;
                connection.beginWrite(stream);
                Http2Connection.writeStream(connection, stream, this.delayNanos, true, this.finished);
                return;
            }
            // Every nonzero variant lands here.
            default: {
                Http2Connection connection = this.connection;
                Http2Stream stream = this.stream;
                connection.beginWrite(stream);
                Http2Connection.writeStream(connection, stream, this.delayNanos, false, this.finished);
                return;
            }
        }
    }
}
