/*
 * Coroutine that starts its callback block as a cancellable continuation when onStart runs. If
 * starting fails, it records the failure on itself and rethrows it to the caller.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner extends BaseCoroutine {
    
    public final Continuation scope;

    public CoroutineRunner(ExecutionContext context, Function2 callback) {
        super(context, false, 1);
        this.scope = ViewBinder.createContinuation(this, callback, this);
    }

    @Override
    public final void onStart() {
        Continuation continuation = this.scope;
        try {
            // Resuming the intercepted continuation with Unit is what begins running the callback.
            ExecutorBase.resumeCancellable(ViewBinder.intercept(continuation), Unit.INSTANCE);
        } catch (Throwable error) {
            Throwable cause = error;
            // A WrappedException is unwrapped, so its inner throwable, not the wrapper, is both
            // recorded and rethrown.
            if (error instanceof WrappedException) {
               cause = ((WrappedException) error).wrapped;
            }

            this.resumeWith(Results.failure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and checks nothing. The declared return is never
        // reached; it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
