package app.core

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

/**
 * The support chat's history: [request] asks the socket for the chat and its last messages once
 * it is open; every history page that comes back is given as one state whose history1mgBody holds
 * the page's rows (converted by the repository's history converter).
 */
class MessageHistoryLoader(
    private val repository: FileUploader,
    lockFactory: LockFactory,
) {
    private val lock = lockFactory.newLock()

    operator fun invoke(): Flow<LoadState> =
        repository.webSocketClient.chatEvents
            .filterIsInstance<MessageHistoryApiModel>()
            .map { page ->
                val rows = repository.messageConvertor.extractAttachments(page.result?.data)
                LoadState(0, "", "", "", "", null, SenderType.READ, LoadType.LOAD_OPERATOR, null, emptyList(), null, null, null)
                    .apply { history1mgBody = rows }
            }

    suspend fun request(limit: Int) = lock.withLock {
        val socket = repository.webSocketClient
        // Waits until the socket is open (auth state Success(true)).
        socket.authStateFlow.first { it is Success<*> && it.value == true }
        repository.sendMessage(Gson().toJson(ChatHubInvocation()))
        repository.sendMessage(Gson().toJson(GetHistoryModel(GetHistoryModel.Payload(limit))))
    }
}
