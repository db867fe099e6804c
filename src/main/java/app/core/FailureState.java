/*
 * Download state for a failure, holding a message and the throwable.
 */
package app.core;

public final class FailureState extends DownloadState {

    public final Throwable error;

    public final String message;

    public FailureState(String message, Throwable error) {
        this.error = error;
        this.message = message;
    }
}
