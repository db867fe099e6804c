/*
 * Pairs a Mutex with a counter holder: runLocked waits for the lock and runs a block under it,
 * while tryRunLocked runs its block at once and tells it whether the lock was taken.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(
    name: String
) {
    val mutex = Mutex()
    val counter = CounterHolder(11)

    val flow: Flow<Any?> = flow { }

    fun currentCount(): Int? = (counter.count as AtomicInteger).get()

    suspend fun <T> runLocked(block: suspend () -> T): T {
        return mutex.withLock { block() }
    }

    // Runs the block whether or not the lock was free; it is told which.
    suspend fun <T> tryRunLocked(block: suspend (Boolean) -> T): T {
        val acquired = mutex.tryLock()

        try {
            return block(acquired)
        } finally {
            // Unlocks only what this call itself locked.
            if (acquired) {
                mutex.unlock()
            }
        }
    }

}
