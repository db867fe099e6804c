/*
 * Continuation frame for LockedCounter.tryRunLocked: on resumption it stores the incoming result,
 * sets the sign bit of label, and calls tryRunLocked again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public LockState frame;
    public boolean started;
    public Object result;
    public int label;
    public final LockedCounter owner;

    public ContinuationWrapper2(LockedCounter lockedCounter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lockedCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryRunLocked(null, this);
    }
}
