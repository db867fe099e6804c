/*
 * Runs each task queued in holder.listSnapshot once against a DataStoreUpdater. The updater shares
 * a fresh mutex, job flag and state reference seeded from cache.load(true). The queue is then
 * cleared and the job flag set under the lock. The final state is returned, tagged with its hash
 * and the cache counter's current count.
 */
package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedListRunnerCoroutine(
    private val cache: Cache,
    private val holder: ListHolder
) {

    suspend fun run(): TaggedValue {

        val mutex = Mutex()

        val jobState = KeyboardState()

        val stateRef = StreamHolder<Any?>()

        stateRef.value = (cache.load(true).value)

        val scope = DataStoreUpdater(
            mutex = mutex,
            jobState = jobState,
            stateRef = stateRef,
            cache = cache
        )

        // Runs the queued tasks once, then clears the queue and marks the job as done under the lock.
        holder.listSnapshot?.forEach { task ->
            task(scope)
        }

        holder.listSnapshot = null
        mutex.withLock {
            jobState.value = true
        }

        val final = stateRef.value

        // A null final state is tagged with hash 0.
        return TaggedValue(
            final?.hashCode() ?: 0,
            cache.getCounter().currentCount(),
            final
        )
    }
}
