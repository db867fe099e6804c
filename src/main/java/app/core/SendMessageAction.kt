package app.core

/** The chat's message kinds, as the support pieces name them. */
typealias MessageType = SenderType

/** A row the app writes into the chat itself (the support's start message): the id is the operator's, without a chat or files. */
fun ChatMessage(operatorId: Int, id: String, createdAt: String, image: String, operatorName: String?, operatorText: String, message: MessageType, type: LoadType) =
    LoadState(operatorId, id, "", operatorId.toString(), operatorName.orEmpty(), operatorText, message, type, null, emptyList(), createdAt.toLongOrNull(), null, null)

/** Puts a row into the chat list (a local one is not sent to the server), then runs onComplete. */
class SendMessageAction(private val local: Boolean, private val viewModel: ChatViewModel, private val message: LoadState, private val onComplete: () -> Unit) {
    suspend operator fun invoke() {
        if (!local) viewModel.sendUserMessage(message.text.orEmpty())
        viewModel.updateMessage.update(message)
        onComplete()
    }
}

/** An onComplete that does nothing. */
class NoOpAction(private val kind: Int = 0) : () -> Unit {
    override fun invoke() = Unit
}
