package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final SessionRepository owner;
    public SessionRepository stateMachine;
    public int label;
    public Object result;

    public SuspendContinuation4(SessionRepository authRepository, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks this as a resumption for loadBalance; result carries the
        // value it resumes with.
        label |= Integer.MIN_VALUE;
        return this.owner.loadBalance(this);
    }
}
