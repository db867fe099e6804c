/*
 * Handles a queued message by delivering pending iteration-finished events to each live listener
 * of the owning dispatcher.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatchHandler implements Handler.Callback {
    public final ListenerDispatcher owner;

    public MessageDispatchHandler(ListenerDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ListenerDispatcher owner = this.owner;
        // The copy-on-write set iterates a snapshot, so listeners added or removed during
        // callbacks don't disturb this loop.
        for (MessageListener listenerHolder : (CopyOnWriteArraySet<MessageListener>) owner.listeners) {
            if (!listenerHolder.released && listenerHolder.needsIterationFinishedEvent) {
                FlagCollection flags = listenerHolder.flagsBuilder.build();
                // The builder and flag are reset before the callback, so flags recorded during it
                // start a new batch.
                listenerHolder.flagsBuilder = new FlagBuilder(2);
                listenerHolder.needsIterationFinishedEvent = false;
                owner.iterationFinishedEvent.invoke(listenerHolder.listener, flags);
            }

            // A pending message with what equal to 1 stops the loop before the remaining
            // listeners.
            if (owner.handler.delegate.hasMessages(1)) {
                break;
            }
        }

        return true;
    }
}
