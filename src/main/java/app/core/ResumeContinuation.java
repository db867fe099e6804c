/*
 * Saves the adapter, block and flow of a suspended MediaListAdapter.enqueue call, and re-enters
 * enqueue with this object on resume.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ResumeContinuation extends ContinuationImpl {

    public int result;

    public MediaListAdapter adapter;
    public Function0 block;
    public MediaFlow flow;

    public Object resumeState;

    public final MediaListAdapter outer;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeState = obj;
        // Setting the sign bit of result marks a resume, so enqueue continues from this saved
        // state instead of starting again.
        this.result |= Integer.MIN_VALUE;
        return this.outer.enqueue(null, this);
    }

    public ResumeContinuation(MediaListAdapter outer, Continuation resumeCallback) {
        super(resumeCallback);
        this.outer = outer;
    }
}
