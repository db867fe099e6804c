/*
 * Collects the queue's client events, wrapped with 17, into a FlowDispatcher built with 12.
 */
package app.core

class SharedFlowCollector(
    private val repository: MediaUploadQueue
) {
    suspend fun run() {
        TransformedFlow(repository.repository.client.events, 17)
            .collect(FlowDispatcher(repository, 12))
    }
}
