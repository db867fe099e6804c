package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;


/**
 * A job that can be started, cancelled and joined, can take completion handlers, and can link
 * ChildTask children through attachChild.
 */
public interface CoroutineJob extends ContextEntry {

    ChildAttachment attachChild(ChildTask child);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    CompletionHandle invokeOnCompletion(Function1 handler);

    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    Object join(Continuation continuation);

    boolean start();
}
