/*
 * Collects the WebSocket's events into a WebSocketEventCollector bound to the same view model.
 */
package app.core

internal suspend fun SharedFlowCollectTask(viewModel: WebSocketUserRegistry){
    viewModel.webSocket.events.collect(WebSocketEventCollector(viewModel))
}
