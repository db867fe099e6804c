package app.core

class RepositoryFlow(
    private val repository: FileUploader,
    private val scope: EventSource
) {

    /**
     * Each call reads the client's current eventFlow and wraps it with asEventFlow.
     */
    suspend fun getEvents() = repository.webSocketClient
        .eventFlow
        .asEventFlow()
}
