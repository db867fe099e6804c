package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.support.data.api.Api
import okhttp3.MultipartBody

/** The support REST API (com.lorrabex.support.data.api.Api), built once on first use. */
class ApiService(
    val apiService: ApiServiceFactory,
    val exceptionHandler: ExceptionHandler,
) {
    private val service: Api by lazy { apiService.createApiWithDeviceIds(Api::class.java, BaseUrlProvider().getBaseUrl()) }

    fun api(): Api = service

    suspend fun uploadFile(file: MultipartBody.Part, path: String): MediaUploadModel = service.uploadFile(file, path, WebSocketViewModel.authToken)
}
