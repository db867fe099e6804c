package core

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.core.ApiEvent
import app.core.CashierPrefs
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the update APK (a plain GET of the server's fullUpdateURL) into the download cache,
 * reporting progress, and builds the intent that hands the file to the system's package installer.
 */
class AppUpdateSource(
    private val context: Context,
    private val cacheManager: DownloadCacheManager,
    // The graph passes the cashier's prefs too; nothing here reads them yet.
    @Suppress("UNUSED_PARAMETER") prefs: CashierPrefs,
) {
    /** Bytes so far of total (-1 when the server sends no length); file is set once complete. */
    data class Progress(val downloaded: Long, val total: Long, val file: File?) {
        val percent: Int get() = if (total > 0) (downloaded * 100 / total).toInt() else 0
    }

    /** The download as Empty, then Progress steps (the last one with the file), or ErrorResult. */
    fun download(url: String, client: OkHttpClient = OkHttpClient()): Flow<ApiEvent<Progress>> = flow {
        emit(ApiEvent.Empty)
        if (url.isBlank()) {
            emit(ApiEvent.ErrorResult(message = "No download address"))
            return@flow
        }
        val target = cacheManager.apkFile(context)
        // A fresh, intact download of this app is installed again without fetching it anew.
        if (cacheManager.reusable(context, target, target.lastModified())) {
            emit(ApiEvent.Success(Progress(target.length(), target.length(), target)))
            return@flow
        }
        val partial = File(target.path + ".part")
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    emit(ApiEvent.ErrorResult(message = response.message.ifEmpty { "HTTP ${response.code}" }, code = response.code))
                    return@flow
                }
                val total = body.contentLength()
                var done = 0L
                var lastPercent = -1
                body.byteStream().use { input ->
                    partial.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val percent = if (total > 0) (done * 100 / total).toInt() else -1
                            if (percent != lastPercent) {
                                lastPercent = percent
                                emit(ApiEvent.Success(Progress(done, total, null)))
                            }
                        }
                    }
                }
                if (!partial.renameTo(target)) throw IOException("Cannot move the download to $target")
                emit(ApiEvent.Success(Progress(done, total, target)))
            }
        } catch (e: IOException) {
            partial.delete()
            emit(ApiEvent.ErrorResult(e, e.message))
        }
    }.flowOn(Dispatchers.IO)

    /** Hands the APK to the package installer through the app's file provider. */
    fun installIntent(file: File): Intent {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        return Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
