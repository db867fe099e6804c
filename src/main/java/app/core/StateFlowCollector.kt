/*
 * Collects the registry's WebSocket messages and never returns normally.
 */
package app.core

class StateFlowCollector(private val registry: WebSocketUserRegistry) {
    public suspend fun collect(): Nothing {
        registry.webSocket.messageFlow
            .collect(WebSocketUserCollector(registry))
    }
}
