/*
 * Function reference taking three arguments that turns a channel's select-receive outcome into a
 * ReceiveResult. Only the channel and the third argument are read.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveCatchingFunction extends FunctionRefBase implements TernaryFunction {
    public static final SelectReceiveCatchingFunction INSTANCE = new SelectReceiveCatchingFunction(3, ChannelCore.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public SelectReceiveCatchingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ChannelCore channel = (ChannelCore) p0;
        AtomicLongFieldUpdater sendCounter = ChannelCore.sendCounter;
        // a closed channel yields a result carrying its close cause
        if (p2 == ChannelSymbols.CLOSED) {
            Throwable cause = channel.closeCause();
            p2 = new ClosedResult(cause);
        }
        // Any other outcome is wrapped unchanged.
        return new ReceiveResult(p2);
    }
}
