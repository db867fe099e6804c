package app.core

import androidx.lifecycle.a_2
import kotlin.coroutines.coroutineContext

/**
 * Runs [block] on a [QueueDispatcher] tied to [lifecycle] through a [LifecycleJobController],
 * which is finished once [block] returns or fails. Requires a parent Job in the coroutine context.
 */
internal suspend fun whenStartedBlock(lifecycle: a_2, block: LimitHistoryObserveContinuation): Any? {
    // Throws IllegalStateException when the coroutine context has no Job, so this must be called
    // from within a job.
    val parentJob = checkNotNull(coroutineContext[JobKey]) {
        "when[State] methods should have a parent job"
    }
    val dispatcher = QueueDispatcher()
    val controller = LifecycleJobController(lifecycle, dispatcher.queue, parentJob)
    try {
        return withCoroutineContext(dispatcher, block)
    } finally {
        // Runs on return, failure and cancellation alike, so the controller is always finished.
        controller.finish()
    }
}
