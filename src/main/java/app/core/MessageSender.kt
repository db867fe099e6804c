package app.core

import com.google.gson.Gson
import kotlinx.coroutines.sync.withLock

/**
 * Sends the cashier's message to the support chat (SendMessage frame): its text and the ids of the
 * attachments uploaded for it. The server answers with the stored message (see DataFlowProvider).
 */
class MessageSender(
    private val repository: FileUploader,
    lockFactory: LockFactory,
) {
    private val lock = lockFactory.newLock()

    suspend operator fun invoke(text: String?, mediaIds: List<String> = emptyList()) = lock.withLock {
        repository.sendMessage(Gson().toJson(SendMessageModel(SendMessageModel.Payload(text, mediaIds))))
    }
}
