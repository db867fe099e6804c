package app.core;

import app.core.Rl;

public final class SuspendContinuation extends Rl {
    public final ChatFragment host;
    public ChatFragment helper;
    public Object result;
    public int label;

    public SuspendContinuation(ChatFragment host, Rl continuation) {
        this.host = host;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit on the label before re-entering loadUnreadCount with this
        // continuation.
        label |= Integer.MIN_VALUE;
        return ChatFragment.loadUnreadCount(host, this);
    }
}
