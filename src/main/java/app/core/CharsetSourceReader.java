/*
 * Reads characters from an okio buffered source. On the first read it creates an InputStreamReader
 * over the source, using the charset of any byte-order mark found, or else the given charset.
 * Closing marks the reader closed and closes the delegate if one was made, or the source directly
 * if nothing was ever read.
 */
package app.core;

import okhttp3.internal.Util;
import okio.BufferedSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class CharsetSourceReader extends Reader {
    public final Charset charset;
    public boolean closed;
    public InputStreamReader delegate;
    public final BufferedSource source;

    public CharsetSourceReader(BufferedSource source, Charset charset) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.source = source;
        this.charset = charset;
    }

    @Override // java.io.Reader
    public final void close() throws IOException {
        this.closed = true;
        InputStreamReader _inputStreamReader = this.delegate;
        Unit unit_;
        if (_inputStreamReader != null) {
            _inputStreamReader.close();
            unit_ = Unit.INSTANCE;
        } else {
            unit_ = null;
        }
        // unit_ is null only when no read created a delegate, so the source is closed here;
        // otherwise closing the InputStreamReader closes the stream it wraps.
        if (unit_ == null) {
            this.source.close();
        }
    }

    @Override // java.io.Reader
    public final int read(char[] cbuf, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(cbuf, "cbuf");
        if (this.closed) {
            throw new IOException("Stream closed");
        }
        InputStreamReader _inputStreamReader = this.delegate;
        if (_inputStreamReader == null) {
            // The delegate is built on the first read, so the byte-order-mark check sees the
            // source's first bytes before any characters are decoded.
            _inputStreamReader = new InputStreamReader(this.source.inputStream(), Util.readBomAsCharset(this.source, this.charset));
            this.delegate = _inputStreamReader;
        }
        return _inputStreamReader.read(cbuf, off, len);
    }
}
