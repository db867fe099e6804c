/*
 * Continuation state for a suspending fetchFlow call on MultiRoleAdapter: on resumption it stores
 * the result, sets the sign bit of label so fetchFlow can tell a resumption from a first call, and
 * re-enters fetchFlow with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MultiRoleAdapter suspendBlock;
    
    public SuspendContinuation3(final MultiRoleAdapter suspendBlock, final Continuation continuation) {
        super(continuation);
        this.suspendBlock = suspendBlock;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suspendBlock.fetchFlow(this);
    }
}
