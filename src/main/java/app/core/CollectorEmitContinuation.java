package app.core;

import app.core.Pl;
import app.core.Rl;

public final class CollectorEmitContinuation extends Rl {
    public Object result;
    public final TransformingCollector flow;
    public int labelState;

    public CollectorEmitContinuation(TransformingCollector transformingCollector, Pl continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label lets emit treat this call as a resumption. emit then
        // takes its state from this continuation, not from the null argument.
        this.labelState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
