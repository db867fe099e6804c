/*
 * Holds the suspended state of DataStoreUpdater.updateData between resumptions, and re-enters that
 * method with itself when resumed.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.o90;
import app.core.pp;

public final class ResumableContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public o90 job;
    public pp scope;
    public Object result;
    public int label;
    public final DataStoreUpdater updater;

    public ResumableContinuation(DataStoreUpdater updater, Continuation completion) {
        super(completion);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next updateData call as a resumption of this
        // continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.updater.updateData(null, this);
    }
}
