package app.core;

import java.util.concurrent.CancellationException;

import app.core.LE;

/**
 * A job that can be started, cancelled and joined, can take completion handlers, and can link
 * ChildTask children through attachChild.
 */
public interface CoroutineJob extends ContextEntry {

    ChildAttachment attachChild(ChildTask child);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    CompletionHandle invokeOnCompletion(LE handler);

    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, LE handler);

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    Object join(ResumeCallback continuation);

    boolean start();
}
