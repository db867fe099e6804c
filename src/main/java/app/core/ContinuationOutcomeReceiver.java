/*
 * Bridges an OutcomeReceiver to a continuation. The AtomicBoolean starts false and flips only
 * once, so whichever of onResult or onError arrives first resumes the continuation, and any later
 * call is ignored.
 */
package app.core;

import kotlin.ResultKt;
import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final ResumableContinuation continuation;

    public ContinuationOutcomeReceiver(ResumableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            // An error resumes the continuation with a Kotlin failure result wrapping the
            // throwable.
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
