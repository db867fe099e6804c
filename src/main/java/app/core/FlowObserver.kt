/*
 * Collects the web socket connection's events into a FlowDispatcher on the same cache manager.
 */
package app.core

class FlowObserver(
    private val downloadCacheManager: DownloadCacheManager
) {
    suspend fun observe() {
        WrappedFlow(downloadCacheManager.webSocketClient.connection.events, 18)
            .collect(FlowDispatcher(downloadCacheManager, 26))
    }
}
