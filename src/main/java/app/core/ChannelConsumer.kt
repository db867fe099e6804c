package app.core

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.ensureActive

/**
 * Drains the actor's message queue, passing each message to its consumer
 * until the pending counter drops to zero.
 */
class ChannelConsumer<E>(private val actor: MessageActor<E>) {
    suspend fun consume() {
        // Throws IllegalStateException unless at least one message is pending.
        check((actor.pendingCount.value as AtomicInteger).get() > 0)
        do {
            // Stops with cancellation before each receive once the actor's scope is inactive.
            actor.scope.ensureActive()
            actor.consumer(actor.queue.receive())
        } while ((actor.pendingCount.value as AtomicInteger).decrementAndGet() != 0)
    }
}
