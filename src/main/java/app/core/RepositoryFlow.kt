package app.core

class RepositoryFlow(
    private val repository: FileUploader,
    private val scope: LockFactory
) {

    /**
     * Each call reads the client's current pingEvents: the first history after each (re)connect.
     */
    suspend fun getEvents() = repository.webSocketClient
        .pingEvents
}
