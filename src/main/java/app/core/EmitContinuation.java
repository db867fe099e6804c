/*
 * Holds the suspended state of CollectingCollector.emit: saved locals, the resume label and the
 * result passed back. When the coroutine resumes, invokeSuspend stores that result, sets the
 * label's top bit and calls emit again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public StateFlowImpl L$0;
    public FlowCollector L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final CollectingCollector this$0;

    public EmitContinuation(CollectingCollector completeCollectionIntoCollection, Continuation continuat) {
        super(continuat);
        this.this$0 = completeCollectionIntoCollection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
