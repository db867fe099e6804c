/*
 * Downloads the file at the given URL over OkHttp into update.apk in the app's external cache
 * directory, reporting through the collector. A failed status or a missing body emits ErrorResult3
 * and closes the response. When the length is known, each chunk emits Success(DownloadProgress).
 * When it is unknown, one finished result goes out at the end. prefs.timeDownloadApk is cleared
 * first and set to the current time only on completion.
 */
package app.core

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector
import core.AppUpdateSource as AppContextHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall

class ApkDownloadFlow(
    private val downloadRepository: AppContextHolder,
    private val url: String
)  {

    suspend fun download(collector: FlowCollector<Any>) {
        val prefs = downloadRepository.prefs
        // Cleared before the request, so an interrupted or failed download leaves no completion
        // time behind.
        prefs.timeDownloadApk = 0L

        val request = Request.Builder().apply { url(url) }.build()
        // execute() blocks until the response headers arrive; if it throws, download exits without
        // emitting an error.
        val response = RealCall(
            client = OkHttpClient(),
            originalRequest = request,
            forWebSocket = false
        ).execute()

        val context = downloadRepository.context

        // A non-2xx status sends the server's reason phrase and code as the error, then closes the
        // response before returning.
        if (!response.isSuccessful) {
            collector.emit(
                ErrorResult3(
                    exception = null,
                    message = response.message,
                    code = response.code
                )
            )
            response.close()
            return
        }

        val body = response.body ?: run {
            val errMsg = context.getString(ApiErrorType.NULL_DATA.messageResId)
            collector.emit(
                ErrorResult3(
                    exception = null,
                    message = errMsg,
                    code = response.code
                )
            )
            response.close()
            return
        }

        // contentLength() is -1 when the server sends no length, and that case gets the single
        // final emission after the loop.
        val totalLength = body.contentLength()
        val inputStream: InputStream = body.byteStream()
        val file = File(context.externalCacheDir, "update.apk")
        val outputStream = file.outputStream()
        // 8 KiB reads; each read may return fewer bytes than the buffer holds, so only state.value
        // bytes are written.
        val buffer = ByteArray(8 * 1024)
        val state = ProgressCounter()
        var totalRead = 0L

        try {
            while (true) {
                state.value = inputStream.read(buffer)
                if (state.value == -1) break

                outputStream.write(buffer, 0, state.value)
                totalRead += state.value

                if (totalLength > 0) {
                    // Long arithmetic before toInt keeps totalRead * 100 from overflowing on large
                    // files; 2,500,000 of 10,000,000 bytes gives 25.
                    val percent = (totalRead * 100 / totalLength).toInt()
                    val fmt = downloadRepository.formatter
                    val total = fmt.format(totalLength)
                    val downloaded= fmt.format(totalRead)
                    // Finished only when the count equals the declared length exactly; a body
                    // shorter or longer than declared never marks finished here.
                    val download= totalRead == totalLength
                    if (download){
                        prefs.timeDownloadApk = System.currentTimeMillis()
                    }
                    collector.emit(
                        Success(
                            DownloadProgress(
                                progress = percent,
                                downloaded = downloaded,
                                total = total,
                                isFinished = download,
                                file = file
                            )
                        )
                    )
                }
            }
            outputStream.flush()
            // Unknown length: one result at 100 percent, with downloaded also used as the total.
            if (totalLength <= 0) {
                prefs.timeDownloadApk = System.currentTimeMillis()
                val fmt = downloadRepository.formatter
                val downloaded = fmt.format(totalRead)
                collector.emit(
                    Success(
                        DownloadProgress(
                            progress = 100,
                            downloaded = downloaded,
                            total = downloaded,
                            isFinished = true,
                            file = file
                        )
                    )
                )
            }

        } finally {
            // Runs on normal completion, on a read or write exception, and on cancellation during
            // emit.
            inputStream.close()
            outputStream.close()
        }
    }
}
