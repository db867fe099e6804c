package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.last
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The activation request's use case of the verification view model (built per view model through
 * the DI's assisted factory, with its scope): opens the request and sends the document photo and
 * the selfie with it. context and mapper are what the DI passes beside the repository.
 */
class VerificationHelper(
    private val repository: DataRepository,
    private val context: Any,
    private val mapper: Any,
    val scope: CoroutineScope,
) {
    /**
     * AddActivationRequest (an open request, "Request already exists", is sent to as it is), then
     * SendActivationRequest with both photos as file parts. The result of the step that ended it.
     */
    suspend fun upload(document: File, selfie: File): ApiEvent<*> {
        val opened = repository.addActivationRequest().result()
        if (opened is ApiEvent.ErrorResult && opened.message != "Request already exists") return opened
        return repository.sendActivationRequest(document.part(), selfie.part()).result()
    }

    private suspend fun Flow<ApiEvent<*>>.result(): ApiEvent<*> = filter { it !is ApiEvent.Empty }.last()

    private fun File.part(): MultipartBody.Part =
        MultipartBody.Part.createFormData("files", name, asRequestBody(java.net.URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull()))
}
