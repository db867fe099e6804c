/*
 * Hands the request's first attachment file to the upload use case's cacheFile, together with the
 * request content, mime type and request.
 */
package app.core

import java.io.File

class FileSenderJob(
    private val uploader: ChatViewModel,
    private val request: LoadState,
) {
    suspend fun run() {
        val storage =uploader.uploadMediaUseCase
        val attachment = request.attachments.firstOrNull()
        val file = attachment?.tempFilePath?.let(::File)
        val content = request.content
        val type = attachment?.mimeType
        // Does nothing when there is no attachment, temp path or mime type.
        if (type != null && file != null) storage.cacheFile(file, content, type, request)
    }
}
