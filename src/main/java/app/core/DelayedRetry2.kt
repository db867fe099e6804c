package app.core

class DelayedRetry2(
    private val isForced: Boolean,
    private val component: WebSocketViewModel,
    private val attempt: Int,
    private val failReason: String
) {
    suspend fun invoke() {
        // Only unforced calls retry, only while paused, reconnecting or closed; attempts above 5
        // stop.
        if (!isForced && component.isPaused || !isForced && component.isReconnecting || !isForced && component.isClosed) {
            if (attempt > 5) {
                return
            }
            DelayUtils.delay(2000L)
            component.sendMessage(attempt + 1, failReason)
        }
    }
}
