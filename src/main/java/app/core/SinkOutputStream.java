/*
 * OutputStream over a target whose handling depends on kind: kind 0 treats it as a ce, writes
 * bytes straight into it, and makes flush and close do nothing, while any other kind treats it as
 * an i80, refuses writes once its d flag is set, writes into its c followed by a(), and passes
 * flush and close through.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final int kind;
    public final ue target;

    public SinkOutputStream(ue sink, int i) {
        this.kind = i;
        this.target = sink;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((i80) this.target).close();
                return;
        }
    }

    @Override
    public final void flush() {
        switch (this.kind) {
            case 0:
                return;
            default:
                i80 sink = (i80) this.target;
                // Once d is set, flush does nothing instead of reaching the sink.
                if (!sink.d) {
                    sink.flush();
                    return;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return (ce) target + ".outputStream()";
            default:
                return (i80) target + ".outputStream()";
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.kind) {
            case 0:
                ((ce) this.target).N(i);
                return;
            default:
                i80 sink = (i80) this.target;
                // A set d makes every write throw IOException("closed") before anything reaches c.
                if (sink.d) {
                    throw new IOException("closed");
                }
                // The int is narrowed to its low byte, e.g. 0x1FF writes 0xFF.
                sink.c.N((byte) i);
                sink.a();
                return;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "data");
                ((ce) this.target).M(bArr, i, i2);
                return;
            default:
                Intrinsics.checkNotNullParameter(bArr, "data");
                i80 sink = (i80) this.target;
                if (sink.d) {
                    throw new IOException("closed");
                }
                sink.c.M(bArr, i, i2);
                sink.a();
                return;
        }
    }
}
