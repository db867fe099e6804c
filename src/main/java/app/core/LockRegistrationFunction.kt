/*
 * Registers a select clause's attempt to lock a mutex. An owner that already holds the lock gets
 * LockedQueueNode; otherwise the attempt takes a free permit or joins the queue.
 */
package app.core

internal object LockRegistrationFunction {
    operator fun invoke(mutex: MutexImpl, select: SelectInstance<*>, owner: Any?) {
        if (owner != null && mutex.holdsLock(owner)) {
            select.selectInRegistrationPhase(LockedQueueNode)
            return
        }

        val attempt = SelectAttempt(mutex, select as SelectInstanceInternal<*>, owner)
        while (true) {
            // Retry while the counter is above the permit limit.
            var curValue: Int
            do {
                curValue = mutex.availablePermits.getAndDecrement()
            } while (curValue > mutex.permits)
            // A value above 0 before the decrement means a permit was taken; if queueing fails,
            // the loop starts over.
            if (curValue > 0) {
                attempt.selectInRegistrationPhase(Unit)
                return
            }
            if (mutex.addAcquireToQueue(attempt)) {
                return
            }
        }
    }

}
