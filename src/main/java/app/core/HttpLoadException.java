/*
 * Wraps IO failures from HTTP loading in a DataLoadException that carries a numeric code and a sub
 * code. fromIOException maps the exception's type and message to a code. A cleartext-policy
 * message yields a CleartextTrafficException instead.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class HttpLoadException extends DataLoadException {
    public final int subCode;

    public static int remapCode(int i, int i2) {
        // Only code 2000 with type 1 becomes 2001; for example, (2000, 3) stays 2000.
        return (i == 2000 && i2 == 1) ? 2001 : i;
    }

    public static HttpLoadException fromIOException(int subCode, IOException exception) {
        String message = exception.getMessage();
        // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
        // first. The order is timeout 2002, other interrupted IO 1004, a lowercased message
        // matching the cleartext pattern 2007, and anything else 2001.
        int code = exception instanceof SocketTimeoutException ? 2002 : exception instanceof InterruptedIOException ? 1004 : (message == null || !FontResultHandler.toLowerCase(message).matches("cleartext.*not permitted.*")) ? 2001 : 2007;
        return code == 2007 ? new CleartextTrafficException(2007, exception, "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted") : new HttpLoadException(code, subCode, exception);
    }

    public HttpLoadException(int code, int type, IOException cause) {
        super(cause, remapCode(code, type));
        this.subCode = type;
    }

    public HttpLoadException(int code, IOException cause, String message) {
        super(message, cause, remapCode(code, 1));
        this.subCode = 1;
    }

    public HttpLoadException() {
        super(2008);
        this.subCode = 1;
    }
}
