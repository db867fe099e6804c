/*
 * Continuation object for FlowCollectorSwitch.emit that keeps the resumed result and a label
 * between suspensions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public final FlowCollectorSwitch flow;
    public Object result;
    public int label;

    public EmitContinuation2(FlowCollectorSwitch flowCollectorSwitch, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low bits, before re-entering emit with this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
