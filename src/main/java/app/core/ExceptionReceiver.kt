package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/** The support chat's failures: errors the server reports in a frame and socket failures, and sign-in errors. */
class ExceptionReceiver(
    private val repository: FileUploader,
) {
    operator fun invoke(): Flow<Any> = merge(repository.webSocketClient.errorEvents, repository.webSocketClient.authState)
}
