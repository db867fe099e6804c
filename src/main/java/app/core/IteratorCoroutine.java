/*
 * Holds the suspended state for FontResultHandler.collect: a state label, the last resume result,
 * and the iterator and key kept across suspension.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.Iterator;

public final class IteratorCoroutine extends ContinuationImpl {
    public int label;
    public Object lastResult;
    public Iterator iterator;
    public Serializable key;

    public IteratorCoroutine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.lastResult = o;
        // Sets the sign bit on label so collect knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return FontResultHandler.collect(null, null, this);
    }
}
