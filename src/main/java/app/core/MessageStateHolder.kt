package app.core

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MessageStateHolder(
    private val repository: FileUploader,
    private val messageInfo: WebSocketUserRegistry,
    scope: CoroutineScope
) {

    private val mutableState = MutableStateFlow<Any?>(null)
    val state = mutableState.asStateFlow()

    /** The operator's messages as chat rows; null clears the last one for a new collector. */
    val messageEvents = MutableSharedFlow<LoadState?>(replay = 1)

    fun observeOperatorMessages(): Flow<LoadState> = messageEvents.filterNotNull()

    /** The incoming messages, as the support service reads them. */
    val messages get() = observeOperatorMessages()

    /**
     * A ReceiveMessage frame of the socket becomes a chat row: the author's name and role come from
     * the chat's user registry (an unknown author counts as the operator).
     */
    suspend fun onSocketMessage(frame: Any?) {
        val json = frame as? String ?: return
        if (!json.contains("ReceiveMessage")) return
        val data = Gson().fromJson(json, OperatorMessageApiModel::class.java).data ?: return
        val message = data.message ?: return
        val id = message.id ?: return
        val senderId = message.fromId ?: return
        val createdAt = message.createdAt?.toLong()
        val date = createdAt?.let { Date(it * 1000L) }
        val loadState = LoadState(
            id, data.chatId.orEmpty(), data.dialogId.orEmpty(), senderId,
            messageInfo.resolveUser(senderId).await().orEmpty(), message.text, SenderType.SEND,
            messageInfo.getRole(senderId) ?: LoadType.OPERATOR, null, emptyList(), createdAt,
            date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) },
            date?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }
        )
        mutableState.value = loadState
        messageEvents.emit(loadState)
    }

    companion object {
        var initialized = false

        private suspend fun collectRepository(holder: MessageStateHolder) {
            holder.repository.webSocketClient.orderEvents.collect { holder.onSocketMessage(it) }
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
