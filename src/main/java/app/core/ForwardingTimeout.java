/*
 * Wraps another Timeout and passes every call to it, returning the delegate's result unchanged, so
 * all settings and checks act on the wrapped timeout.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * The field is public and not final, so assigning another Timeout redirects all later calls.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        // A null delegate is rejected at construction.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearTimeout() {
        // Returns what the delegate returns, which need not be this wrapper.
        return this.delegate.clearTimeout();
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final Timeout deadlineNanos(long deadline) {
        return this.delegate.deadlineNanos(deadline);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final long deadlineNanos() {
        return this.delegate.deadlineNanos();
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        // unit is checked for null here, before the delegate sees it.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(timeout, unit);
    }
}
