package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

/**
 * Queues an update of [store] with [transform] for its message actor,
 * starts the actor if no message was pending and waits for the result.
 */
internal suspend fun CoroutineScope.queueUpdate(
    store: StateStore,
    transform: suspend (Any?) -> Any?
): Any? {
    val ack = CompletableDeferred<Any?>()
    val message = UpdateMessage(transform, ack, store.stateCache.currentState(), coroutineContext)
    val actor = store.messageActor
    val result = actor.messageQueue.trySend(message)
    // A closed queue rethrows its close cause, or a ClosedSendChannelException if closed without
    // one.
    if (result.isClosed) {
        throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
    }
    // A full queue is neither closed nor successful, so this throws IllegalStateException.
    check(result.isSuccess)
    // Only the first pending message starts the consumer.
    if (actor.pendingMessages.counter.getAndIncrement() == 0) {
        actor.scope.launch { actor.consumeMessages() }
    }
    return ack.await()
}
