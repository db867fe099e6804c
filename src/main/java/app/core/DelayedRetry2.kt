/*
 * Retries a send on a WebSocketViewModel after a fixed pause while the model is paused,
 * reconnecting or closed, calling sendMessage again with the next attempt number; a forced run
 * does nothing.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRetry2(
    private val isForced: Boolean,
    private val component: WebSocketViewModel,
    private val attempt: Int,
    private val failReason: String
) : suspend (CoroutineScope) -> Unit {
    /** As WebSocketViewModel.sendMessage launches it: whether the frame was queued, and the frame. */
    constructor(futureResult: Boolean, owner: WebSocketViewModel, command: Int, content: String, continuation: Continuation<*>?) :
        this(futureResult, owner, command, content)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        if (!isForced && component.isPaused || !isForced && component.isReconnecting || !isForced && component.isClosed) {
            // Attempt 6 or above ends the chain; attempt 5 still waits and then sends with 6.
            if (attempt > 5) {
                return
            }
            delay(2000L)
            component.sendMessage(attempt + 1, failReason)
        }
    }
}
