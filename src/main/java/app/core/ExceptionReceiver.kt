package app.core

import kotlinx.coroutines.flow.Flow

/** The support chat's failures: errors the server reports in a frame, and socket failures (ErrorResult3). */
class ExceptionReceiver(
    private val repository: FileUploader,
) {
    operator fun invoke(): Flow<Any> = repository.webSocketClient.errorEvents
}
