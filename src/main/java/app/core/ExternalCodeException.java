package app.core;

/**
 * Wraps an exception thrown by non-Glide code.
 */
public final class ExternalCodeException extends RuntimeException {

    /**
     * The cause is kept so the underlying stack trace stays visible.
     */
    public ExternalCodeException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
