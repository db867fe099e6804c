package app.core

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileUploader(
    val api: ApiService,
    val loginBuilder: LoginBuilder,
    val webSocketClient: WebSocketViewModel,
    val downloadFileManager: FileDownloader,
    val messageConvertor: MediaAttachmentMapper,
    private val messageConvertorHelper: MessageInfoHolder,
    private val operatorMessageConvertor: OperatorMessageConverter,
    val userMessageConvertor: UserMessageConverter,
    val dataPref: CashierPrefs,
) {

    /** The support REST API under the name the session and the flows use. */
    val apiService: ApiService
        get() = api

    /** The file downloads, under the name the chat list's collector reads them by. */
    val store get() = downloadFileManager

    /** Sends one frame on the support socket (see WebSocketViewModel.sendMessage). */
    fun sendMessage(json: String) = webSocketClient.sendMessage(0, json)

    /**
     * Upload progress is reported through the listener, the call times out after two minutes, and
     * mediaUrl is turned into a relative path sent alongside the file.
     */
    suspend fun uploadFile(file: File, contentType: String, mediaUrl: String?, listener: UploadProgressListener): MediaUploadModel {
        // The scope shares the caller's context, so progress callbacks run there and are cancelled
        // along with the upload.
        val scope = CoroutineScope(coroutineContext)
        val mimeType = contentType.toMediaType()
        // Reports upload progress to the listener while the file body is written
        val requestFile = ProgressRequestBody(file.asRequestBody(mimeType)) { progress ->
            scope.launch { listener.onProgress(progress) }
        }
        // The multipart field is named "file" and keeps the local file name.
        val multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
        val fullMediaType = mediaUrl?.let { it.removePrefix(BaseUrlProvider().getBaseUrl() + "media/").replace("%2F", "/") }.orEmpty()
        // 120000 ms is two minutes; past that, withTimeout throws TimeoutCancellationException to
        // the caller.
        return withTimeout(120000) { api.uploadFile(multipartBody, fullMediaType) }
    }

}
