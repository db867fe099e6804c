package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MessageStateHolder(
    private val repository: FileUploader,
    private val messageInfo: WebSocketUserRegistry,
    scope: CoroutineScope
) {

    private val mutableState = MutableStateFlow<Any?>(null)
    val state = mutableState.asStateFlow()

    companion object {
        var initialized = false

        private suspend fun collectRepository(holder: MessageStateHolder) {
            holder.repository.webSocketClient.events.collect(
                FlowDispatcher(holder, 17)
            )
        }
    }


    /**
     * Collection starts as soon as the holder is built and runs until scope is cancelled; the
     * holder never stops it.
     */
    init {
        scope.launch { collectRepository(this@MessageStateHolder) }
    }
}
