package app.core

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DownloadCacheManager(
    private val scope: CoroutineScope,
    private val fileStore: FileUploader,
    private val context: Context,
    lockFactory: LockFactory,
    private val fileHelper: MessageFactory,
    private val settings: MediaSourceHelper
) {
    private val mutex = Mutex()
    private val pendingRequests = ConcurrentLinkedQueue<PendingUpload>()

    private val events = MutableSharedFlow<Outcome>()
    val eventStream = events.asSharedFlow()

    /**
     * Keyed by message id; while non-empty, cacheFile queues without sending new upload metadata.
     */
    private val activeJobs = HashMap<Int, CoroutineJob>()

    init {
        // The router starts as soon as the manager is constructed, on the supplied scope.
        scope.launch { EventRouter(this@DownloadCacheManager).route() }
    }

    suspend fun handleRequest(entry: PendingUpload, event: Outcome) {
        when (event) {
            is Failure -> removeByTag(entry.message, event.message)
            is Success -> {
                // A missing id skips both emits, but the job slot below is still freed.
                val incomingId = (event.data as UploadResponse?)?.id
                if (incomingId != null) {
                    entry.message.attachments.firstOrNull()?.remoteId = incomingId
                    events.emit(Success(MessageFactory.withStatus(entry.message, DoneStatus())))
                    events.emit(Success(entry.message))
                }
                // Frees the slot on every success so the queue head can be sent next.
                activeJobs.remove(entry.message.id)
            }
            Loading -> Unit
        }

        // Continue with the request at the head of the queue, if any.
        val next = pendingRequests.firstOrNull()
        if (next != null) {
            cacheFile(next.file, next.message.md5, next.mimeType, next.message)
        }
    }

    suspend fun cacheFile(file: File?, md5: String, contentType: String, target: ChatMessage?) {
        mutex.withLock {
            // Returning inside withLock still releases the mutex; a null file emits and queues
            // nothing.
            if (file == null) return

            // An existing message is reused with progress reset to 0; otherwise a new one is
            // built.
            val destination = target?.let { fileHelper.withProgress(it, 0) }
                ?: fileHelper.create(file, md5, contentType)

            events.emit(Success(destination))

            // Duplicates are detected only by target id; a null target always enqueues.
            val alreadyPending = pendingRequests.find { target != null && it.message.id == target.id }
            if (alreadyPending == null) {
                pendingRequests += PendingUpload(file, contentType, destination)
            }

            // Only announce the upload when nothing is running; otherwise it waits in the queue.
            if (activeJobs.isEmpty()) {
                // Metadata is content type plus size; File.length() gives 0 for a missing file.
                val metadata = Gson().toJson(UploadRequest(UploadRequest.FileMeta(contentType, file.length())))
                fileStore.webSocketClient.sendMessage(0, metadata)
            }
        }
    }

    /**
     * Marks the message done, drops it from the queue and cancels its running job.
     */
    suspend fun removeFile(target: ChatMessage) {
        target.attachments.firstOrNull()?.status = DoneStatus()
        events.emit(Success(target))
        pendingRequests.removeIf { it.message.id == target.id }
        activeJobs[target.id]?.let { jobOf(it).cancel(null) }
        activeJobs.remove(target.id)
    }

    /**
     * Same cleanup as removeFile, but the message gets an error status carrying md5.
     */
    suspend fun removeByTag(target: ChatMessage, md5: String) {
        val updated = MessageFactory.withStatus(target, ErrorStatus(md5, null))
        events.emit(Success(updated))
        pendingRequests.removeIf { it.message.id == target.id }
        activeJobs[target.id]?.let { jobOf(it).cancel(null) }
        activeJobs.remove(target.id)
    }
}
