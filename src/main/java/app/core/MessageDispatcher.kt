/*
 * Sends pending messages only while at least one registered subscriber has data collection
 * enabled. Two messages are built from the service and the pending list, with 2 and 1 as the last
 * argument. Any that come back null are dropped, and the rest are sent oldest `when` first. Each
 * message goes through the service's messenger. If there is no messenger, or sending throws
 * RemoteException, the message is appended to the service's deque instead.
 */
package app.core

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import java.util.concurrent.LinkedBlockingDeque

class MessageDispatcher(
    private val service: MessageService,
    private val pendingMessages: ArrayList<Message>
) {
    suspend fun dispatch() {
        // An empty registry, or one where no subscriber collects data, ends the call before any
        // message is built.
        val subscribers = SubscriberRegistry.instance.getSubscribers()
        val hasDataColecting = subscribers.isEmpty().not() &&
                subscribers.values.any { it.isDataCollectionEnabled() }
        if (!hasDataColecting) return
        listOf(
            MessageService.buildMessage(service, pendingMessages, 2),
            MessageService.buildMessage(service, pendingMessages, 1)
        )
            .filterNotNull()
            .sortedWith(compareBy { it.`when` })
            .forEach { message ->
                val messenger = service.messenger as Messenger?
                val queue = service.queue as LinkedBlockingDeque<Message>
                // The messenger and queue are read again for each message.
                if (messenger != null) {
                    try {
                        messenger.send(message)
                    } catch (e: RemoteException) {
                        // A failed remote send is kept on the deque rather than dropped.
                        queue.offer(message)
                    }
                } else {
                    queue.offer(message)
                }
            }
    }
}
