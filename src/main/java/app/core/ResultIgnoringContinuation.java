/*
 * Continuation step that passes the result to Checks.throwOnFailure, then returns it unchanged.
 */
package app.core;

public final class ResultIgnoringContinuation extends SuspendContinuationBase {
    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        return result;
    }

    public ResultIgnoringContinuation(SuspendContinuation continuation, ExecutionContext context) {
        super(continuation, context);
    }
}
