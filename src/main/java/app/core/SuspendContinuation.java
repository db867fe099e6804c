/*
 * Continuation for ChatFragment.loadUnreadCount that stores the resumed value and a state label,
 * then calls back into that method.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final ChatFragment host;
    public ChatFragment helper;
    public Object result;
    public int label;

    public SuspendContinuation(ChatFragment host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the top bit of label before loadUnreadCount is entered again with this
        // continuation.
        label |= Integer.MIN_VALUE;
        return ChatFragment.loadUnreadCount(host, this);
    }
}
