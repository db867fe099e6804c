package app.core

import com.google.gson.Gson

/** Tells the support chat that the cashier has read its messages up to lastId (ReadMessages frame). */
class CredentialSync(
    private val repository: FileUploader,
    private val lockFactory: LockFactory,
) {
    fun readMessages(chatId: String, lastId: Int) {
        repository.sendMessage(Gson().toJson(ReadMessageModel(ReadMessageModel.Payload(chatId, lastId))))
    }

    /** Read up to the given row of the chat. */
    operator fun invoke(last: LoadState) = readMessages(last.chatId, last.id)
}
