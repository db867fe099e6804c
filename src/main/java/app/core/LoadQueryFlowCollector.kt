/*
 * Wraps a cold flow that performs an upload with the repository's API service, request and query.
 * A catch step built from the same values and the service's exception handler receives its errors.
 */
package app.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LoadQueryFlowCollector(
    private val repository: FileUploader,
    private val request: LoadRequest,
    private val query: String
) {
    /**
     * Nothing runs when load is called; the upload starts only when the returned flow is
     * collected.
     */
    fun load(): FlowWrapper {
        val apiService = repository.apiService
        val exceptionHandler = apiService.exceptionHandler
        return FlowWrapper(flow(UploadImageCoroutine(exceptionHandler, null, apiService, request, query)).catch(
            CatchingFlowLambda(exceptionHandler, null, apiService, request, query)
        ), 19)
    }
}
