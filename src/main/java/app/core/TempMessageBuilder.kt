package app.core

import android.net.Uri
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Builds the cashier's attachment row while its file uploads: a row of its own (negative id, so it
 * never meets a server id) with the local file as its one media, and the copies of it as the upload
 * goes on (progress, done or failed, the server's media id).
 */
class TempMessageBuilder(
    private val dateFormatter: MessageIdProvider,
    private val sizeFormatter: DateFormatter,
) {
    /** name is the file's name as the chat shows it. */
    fun create(file: File, name: String, contentType: String): LoadState {
        val source = FileSourceResolver.resolve(contentType)
        val fileType = FileType.types.firstOrNull { it.sources.contains(source) } ?: FileType.UNKNOWN_FILE
        val size = file.length()
        val media = MessageMedia(
            name, name, 0, size.toInt(), sizeFormatter.format(size), Uri.fromFile(file).toString(), null,
            contentType, source, fileType, ProgressState(0, sizeFormatter.format(size)), file.path, null
        )
        val now = System.currentTimeMillis() / 1000L
        return LoadState(
            nextId.decrementAndGet(), "", "", "", "", null, SenderType.SEND,
            if (fileType == FileType.IMAGE || fileType == FileType.VIDEO) LoadType.USER_MEDIA else LoadType.USER_FILE,
            name, listOf(media), now, dateFormatter.formatSize(now), dateFormatter.formatExpiry(now)
        )
    }

    fun withProgress(message: LoadState, progress: Int): LoadState {
        val media = message.media.firstOrNull() ?: return message
        return withStatus(message, ProgressState(progress, media.sizeText))
    }

    companion object {
        private val nextId = AtomicInteger(0)

        fun withStatus(message: LoadState, status: DownloadState): LoadState {
            val media = message.media.firstOrNull() ?: return message
            return message.copy(media = listOf(MessageMedia.copy(media, null, null, status, 0x60)) + message.media.drop(1))
        }

        /** The row with the id the server gave its file (MediaUploadModel.mediaId). */
        fun withRemoteId(message: LoadState, mediaId: String): LoadState {
            val m = message.media.firstOrNull() ?: return message
            val media = MessageMedia(
                mediaId, m.name, m.idMessage, m.size, m.sizeText, m.link, m.expiryIn, m.mimeType, m.fileMime,
                m.fileType, m.downloadFileState, m.tempFilePath, m.bytes
            )
            return message.copy(media = listOf(media) + message.media.drop(1))
        }
    }
}
