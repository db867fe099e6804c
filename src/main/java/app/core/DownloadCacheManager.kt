package app.core

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DownloadCacheManager(
    private val scope: CoroutineScope,
    private val fileStore: FileUploader,
    val context: Context,
    lockFactory: LockFactory,
    private val fileHelper: TempMessageBuilder,
    private val settings: MediaSourceHelper
) {
    private val mutex = Mutex()
    private val pendingRequests = ConcurrentLinkedQueue<PendingUpload>()

    private val events = MutableSharedFlow<Outcome>()
    val eventStream = events.asSharedFlow()

    /**
     * Keyed by message id; while non-empty, cacheFile queues without sending new upload metadata.
     */
    private val activeJobs = HashMap<Int, Job>()

    suspend fun handleRequest(entry: PendingUpload, event: Outcome) {
        when (event) {
            is Failure -> removeByTag(entry.message, event.message.orEmpty())
            is Success<*> -> {
                // A missing id skips both emits, but the job slot below is still freed.
                val incomingId = (event.value as MediaUploadModel?)?.mediaId
                if (incomingId != null) {
                    val uploaded = TempMessageBuilder.withRemoteId(entry.message, incomingId)
                    events.emit(Success(TempMessageBuilder.withStatus(uploaded, CoordinatorScrollBehavior())))
                }
                // Frees the slot on every success so the queue head can be sent next.
                activeJobs.remove(entry.message.id)
            }
            else -> Unit
        }

        // Continue with the request at the head of the queue, if any.
        val next = pendingRequests.firstOrNull()
        if (next != null) {
            cacheFile(next.file, next.message.caption.orEmpty(), next.mimeType, next.message)
        }
    }

    suspend fun cacheFile(file: File?, md5: String, contentType: String, target: LoadState?) {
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
                // The file goes to the support server (widget/v2/upload) with its progress.
                val entry = pendingRequests.first { it.message.id == destination.id }
                pendingRequests.remove(entry)
                // Started once it is in activeJobs, so its own end finds it there.
                val job = scope.launch(start = CoroutineStart.LAZY) { upload(entry) }
                activeJobs[destination.id] = job
                job.start()
            }
        }
    }

    /**
     * Marks the message done, drops it from the queue and cancels its running job.
     */
    suspend fun removeFile(target: LoadState) {
        events.emit(Success(TempMessageBuilder.withStatus(target, CoordinatorScrollBehavior())))
        pendingRequests.removeIf { it.message.id == target.id }
        activeJobs[target.id]?.let { it.cancel() } ?: return
        activeJobs.remove(target.id)
        // The cancelled upload does not reach handleRequest, so the next queued request starts here.
        pendingRequests.firstOrNull()?.let { cacheFile(it.file, it.message.caption.orEmpty(), it.mimeType, it.message) }
    }

    /**
     * Same cleanup as removeFile, but the message gets an error status carrying md5.
     */
    suspend fun removeByTag(target: LoadState, md5: String) {
        val updated = TempMessageBuilder.withStatus(target, FailureState(md5, null))
        events.emit(Success(updated))
        pendingRequests.removeIf { it.message.id == target.id }
        activeJobs[target.id]?.let { it.cancel() }
        activeJobs.remove(target.id)
    }


    private suspend fun upload(entry: PendingUpload) {
        val result = try {
            Success(fileStore.uploadFile(entry.file, entry.mimeType, null) { progress ->
                events.emit(Success(fileHelper.withProgress(entry.message, progress)))
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e, e.message)
        }
        // The upload's own job ends here, so the cleanup below does not cancel it.
        activeJobs.remove(entry.message.id)
        handleRequest(entry, result)
    }

    /** A file waiting for its upload, and its row. */
    class PendingUpload(val file: File, val mimeType: String, val message: LoadState)
}
