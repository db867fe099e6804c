/*
 * Immutable record of a continuation's resumed value with its cancel handler, cancellation
 * callback, idempotent-resume token and cancel cause. It offers value-based equality, hashing and
 * text. Two bit-masked builders create instances. The second constructor nulls selected fields.
 * copy keeps the value, callback and token of an existing record and takes a new handler or cause
 * unless the mask says to keep the old one.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Object value;
    public final CancellationHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object obj, CancellationHandler handler, Function3 suspendFunction3,
            Object obj2, Throwable th) {
        this.value = obj;
        this.cancelHandler = handler;
        this.onCancellation = suspendFunction3;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
    /**
     * Bit 2 of i keeps the existing handler instead of the given one, and bit 16 keeps the
     * existing cause instead of the given exception. For example, i = 2 with a new exception gives
     * the old handler and the new cause. No other bit of i is read.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancellationHandler handler,
            CancellationException cancellationException, int i) {
        Object obj = completedContinuation.value;
        if ((i & 2) != 0) {
            handler = completedContinuation.cancelHandler;
        }
        Throwable th = (i & 16) != 0 ? completedContinuation.cancelCause : cancellationException;
        completedContinuation.getClass();
        return new CompletedContinuation(obj, handler, completedContinuation.onCancellation,
                completedContinuation.idempotentResume, th);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return Intrinsics.areEqual(this.value, completedContinuation.value)
                && Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler)
                && Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation)
                && Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume)
                && Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // Each field's hash is added and the running sum is multiplied by 31 before the next
        // field, with null counting as 0, so records that are equal under equals hash alike.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandler handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Function3 suspendFunction3 = this.onCancellation;
        int hashCode3 = (hashCode2 + (suspendFunction3 == null ? 0 : suspendFunction3.hashCode()))
                * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        return "CompletedContinuation(result=" + this.value + ", cancelHandler="
                + this.cancelHandler + ", onCancellation=" + this.onCancellation
                + ", idempotentResume=" + this.idempotentResume + ", cancelCause="
                + this.cancelCause + ")";
    }

    /**
     * Bits 2, 4 and 16 of i null the handler, the callback and the cause respectively, and the
     * idempotent-resume field always starts null here.
     */
    public CompletedContinuation(Object obj, CancellationHandler handler, Function3 suspendFunction3,
            CancellationException cancellationException, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : suspendFunction3,
                (Object) null,
                (i & 16) != 0 ? null : cancellationException);
    }
}
