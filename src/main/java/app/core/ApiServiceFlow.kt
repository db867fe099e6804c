package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

/** The file part a support upload sends (CatchingFlowLambda's repeated upload). */
typealias LoadRequest = MultipartBody.Part

/** The support upload as a flow: Empty, then the uploaded media or the handler's error. */
class ApiServiceFlow(
    private val handler: ExceptionHandler,
    private val service: ApiService,
    private val request: LoadRequest,
    private val path: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Empty)
        val result = service.uploadFile(request, path)
        handler.emitClosedAccount(result)
        collector.emit(Success(result))
    }
}
