/*
 * IOException that records whether the content itself was malformed, along with a data type
 * number, and appends both to its message.
 */
package app.core;

import java.io.IOException;

public class MalformedContentException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedContentException(String message, RuntimeException cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static MalformedContentException fromCause(RuntimeException cause, String message) {
        return new MalformedContentException(message, cause, true, 1);
    }

    public static MalformedContentException fromMessage(String message) {
        return new MalformedContentException(message, null, false, 1);
    }

    /**
     * A message of bad header from fromCause reads bad header {contentIsMalformed=true,
     * dataType=1}. A null message drops both the text and its trailing space.
     */
    @Override
    public final String getMessage() {
        String message = super.getMessage();
        return new StringBuilder(message != null ? message.concat(" ") : "").append("{contentIsMalformed=").append(this.contentIsMalformed).append(", dataType=").append(this.dataType).append("}").toString();
    }
}
