/*
 * Continuation frame for DeviceAccountRepository.fetchInfo that keeps its label, result and saved
 * values between suspensions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public SendTokenRequestModelApi callback;
    public final DeviceAccountRepository delegate;
    public int label;
    public DeviceAccountRepository stateMachine;
    public Object result;

    public SuspendingContinuation(DeviceAccountRepository deviceAccountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = deviceAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered fetchInfo tell a resumption apart from
        // a first call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.fetchInfo(null, this);
    }
}
