/*
 * Downloads the first media file of a LoadState into a MobCash folder under the public Downloads
 * directory and publishes every state change on a shared flow. download fetches the link on the IO
 * dispatcher, downloadToFile streams the body to disk while computing a percentage, and emitUpdate
 * rebuilds the LoadState with the new DownloadState in its first media entry.
 */
package app.core

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.flow.asSharedFlow

class FileDownloader constructor(
    private val api: ApiService,
    private val sizeFormatter: SizeFormatter
) {
    /**
     * With no replay or buffer, emit suspends until current collectors take each value, and
     * updates emitted while nothing collects are lost.
     */
    private val progressFlow = MutableSharedFlow<LoadState>()
    val progress = progressFlow.asSharedFlow()

    /** The rows with their download state, as the chat list's collector reads them. */
    val flow get() = progress
    private val cacheMap = hashMapOf<Any, Any>()

    companion object {
        @JvmStatic
        fun isDownloadComplete(url: String?, size: Int?): Boolean {
            url ?: return false

            val file = getDownloadFile(url)
            // A file counts as complete once it reaches 90% of the expected size
            val success = when {
                !file.exists() -> false
                size == null -> true
                file.length() < size * 0.9f -> false
                else -> true
            }

            // A missing or short file is deleted so the next download starts fresh; e.g. size 1000
            // with 899 bytes on disk falls under the 900 threshold.
            if (!success) {
                getDownloadFile(url).delete()
            }
            return success
        }

        fun getDownloadFile(url: String): File {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "MobCash"
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val file = File(folder, url)
            val basePath = folder.canonicalPath
            val filePath = file.canonicalPath
            // Rejects names whose canonical path leaves the folder, such as one containing "../",
            // with IllegalArgumentException.
            if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
                throw IllegalArgumentException("Invalid file name: $url")
            }
            return file
        }

        fun LoadState.getDecodedUrl(): String {
            return URLDecoder.decode(media.firstOrNull()?.name, "UTF-8")
        }
    }

    /** Downloads the row's first file from its link into the downloads folder (see getDownloadFile). */
    suspend fun download(state: LoadState) = withContext(Dispatchers.IO) {
        val media = state.media.firstOrNull() ?: return@withContext
        val link = media.link ?: return@withContext
        // execute blocks the calling thread, which is why this body runs on Dispatchers.IO.
        val response = OkHttpClient().newCall(Request.Builder().url(link).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            emitUpdate(state, FailureState(null, Throwable("HTTP ${response.code}")))
            return@withContext
        }
        // The file is named after the media name, or its id when the name is null.
        downloadToFile(response.body, state, getDownloadFile(media.name ?: media.id))
    }

    private suspend fun downloadToFile(pc: HttpResponseBody?, fl: LoadState, file: File) {
        pc ?: return
        var inputStream: InputStream? = null

        try {
            inputStream = pc.byteStream()
            FileOutputStream(file).use { fos ->
                var totalSize: Long = pc.contentLength()

                // OkHttp reports -1 when the length is unknown, so the media's declared size is
                // used instead, or 0 if that is missing.
                if (totalSize <= 0) {
                    totalSize = fl.media.firstOrNull()?.size?.toLong() ?: 0
                }

                val bf = ByteArray(8192)
                var count = 0L
                var bytes: Int
                // oneProgress is the byte count of one percent; e.g. 50000 bytes gives 500, so
                // 24000 bytes read reports 48.
                val oneProgress = totalSize / 100
                while (inputStream.read(bf).also { bytes = it } != -1) {
                    count += bytes
                    // Below 100 total bytes oneProgress is 0, the division throws
                    // ArithmeticException, and progress stays 0.
                    val progress = try {
                        count / oneProgress
                    } catch (ex: Exception) {
                        0L
                    }

                    // From 98 percent on, CoordinatorScrollBehavior is emitted instead of a
                    // ProgressState, and it is emitted once more after the flush.
                    if (progress < 98) {
                        val size = sizeFormatter.format(count)
                        val status = ProgressState(progress.toInt(), "$size / ${fl.media.firstOrNull()?.sizeText}")
                        emitUpdate(fl, status)
                    } else {
                        emitUpdate(fl, CoordinatorScrollBehavior())
                    }

                    fos.write(bf, 0, bytes)
                }

                fos.flush()
                emitUpdate(fl, CoordinatorScrollBehavior())
            }
        } catch (ex: Exception) {
            // A read or write failure removes the partial file and reports a FailureState carrying
            // the exception message.
            file.delete()
            val error = FailureState(null, Throwable(ex.message))
            emitUpdate(fl, error)
        } finally {
            inputStream?.close()
        }
    }

    private suspend fun emitUpdate(fl: LoadState, f: DownloadState) {
        val page = fl.media.firstOrNull()
            ?.let { MessageMedia.copy(it, null, null, f, 0x60) }

        val ls = fl.media.toMutableList()
        // Needs a non-empty media list; the first entry is replaced by a copy carrying the new
        // state and the other entries are kept.
        ls[0] = page!!
        progressFlow.emit(fl.copy(media = ls))
    }
}
