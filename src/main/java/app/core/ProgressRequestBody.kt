package app.core

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/** Told how far an upload has got, in percent. */
fun interface UploadProgressListener {
    suspend fun onProgress(progress: Int)
}

/**
 * A request body that reports the share of [delegate] written so far (0..100) to [onProgress],
 * once per change of the percentage; a body of unknown length reports only 100 at the end.
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val onProgress: (Int) -> Unit,
) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var reported = -1
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                if (total > 0) {
                    val percent = (written * 100 / total).toInt()
                    if (percent != reported) {
                        reported = percent
                        onProgress(percent)
                    }
                }
            }
        }.buffer()
        delegate.writeTo(counting)
        counting.flush()
        if (total <= 0) onProgress(100)
    }
}
