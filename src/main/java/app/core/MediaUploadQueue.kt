package app.core

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MediaUploadQueue(
    private val repository: FileUploader,
    private val scope: CoroutineScope,
    eventSource: LockFactory
) {
    private val uploadedMedia = ConcurrentHashMap<Int, LoadState>()
    private val pendingQueue = ConcurrentLinkedQueue<LoadState>()

    private val eventsFlow = MutableSharedFlow<LoadState>()
    val events: SharedFlow<LoadState> = eventsFlow.asSharedFlow()

    /** The rows with their new link, as the chat list's collector reads them. */
    val flow get() = events
    private var busy = false
    private var uploadJob: Job? = null
    /** The row whose link was asked for last; the next link reply (invocation 2) is its. */
    private var current: LoadState? = null

    init {
        scope.run {
            repository.webSocketClient.messageEvents.onEach {
                uploadJob?.cancel()
                uploadJob = launch {
                    delay(DEF_DELAY.sec)
                    busy = false
                    processNext()
                }
                withLink(it)?.let { row ->
                    eventsFlow.emit(row)
                    uploadJob?.cancel()
                    busy = false
                    processNext()
                }
            }.launchIn(this)
        }
    }

    /**
     * Each call restarts a DEF_DELAY timer; when it fires, busy is cleared and the next pending
     * item is tried.
     */
    suspend fun enqueue(localProgressMediaItem: LoadState) {
        // отменяем текущий таймер перед добавлением в очередь
        uploadJob?.cancel()
        uploadJob = scope.launch {
            delay(DEF_DELAY.sec)
            busy = false
            processNext()
        }
        // While an upload is in flight, the item is only queued.
        if (busy) {
            pendingQueue.add(localProgressMediaItem)
            return
        }
        // Items with no media, an id already sent, or a first media with a valid link are dropped.
        val mediaItem = localProgressMediaItem.media.firstOrNull() ?: return
        if (uploadedMedia[localProgressMediaItem.id] != null || mediaItem.isLinkValid) return
        busy = true
        // A copy is kept under the id so the same id is never sent twice.
        uploadedMedia[localProgressMediaItem.id] = localProgressMediaItem.copy()
        current = localProgressMediaItem
        scope.run {
            Gson().toJson(MediaUrlRequest(MediaUrlRequest.MediaUrlPayload(mediaItem.id)))
                .let {
                    repository.sendMessage(it)
                }
        }
    }

    /**
     * Tries the head item, then removes the head from the queue.
     */
    suspend fun processNext() {
        pendingQueue.firstOrNull()?.let {
            enqueue(it)
        }
        pendingQueue.remove(pendingQueue.firstOrNull())
    }

    /** The row asked for last with the link and its expiry (epoch seconds) of the reply. */
    private fun withLink(reply: Any?): LoadState? {
        val data = (reply as? MediaUrlApiModel)?.result?.data ?: return null
        val row = current ?: return null
        val media = row.media.firstOrNull() ?: return null
        return row.copy(media = listOf(MessageMedia.copy(media, data.uri, data.expiryIn, null, 0x400)) + row.media.drop(1))
    }
}

/** How long a media link request may stay unanswered before the next queued one is sent. */
private object DEF_DELAY {
    const val sec = 10_000L
}
