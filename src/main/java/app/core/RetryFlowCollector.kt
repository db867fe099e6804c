/*
 * Resets a chat's pending counter and emits 0 when messages are pending or a retry is forced.
 * Before that, it passes the next page, if any, to the read-message use case.
 */
package app.core

class RetryFlowCollector(
    private val source: ChatViewModel,
    private val retry: Boolean,
    private val nextPage: LoadState?
) {
    suspend fun collect() {
        if (source.pendingIndex != 0 || retry) {
            if (nextPage != null) {
                source.readMessageUseCase.invoke(nextPage)
            }
            source.pendingIndex = 0
            source.mutableState.emit(0)
        }
    }
}
