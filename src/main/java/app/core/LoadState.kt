package app.core

/**
 * One row of the support chat: a message of the cashier or of the operator (or a placeholder row
 * while the history loads), with its attachments. id is the chat's message id, senderId the chat
 * user who wrote it, title that user's name; createdAt is in seconds, date and time its texts.
 * history1mgBody carries a loaded history page when the state stands for one.
 */
data class LoadState(
    val id: Int,
    val chatId: String,
    val dialogId: String,
    val senderId: String,
    val title: String,
    val text: String?,
    val senderType: SenderType,
    val loadType: LoadType,
    val caption: String?,
    val media: List<MessageMedia>,
    val createdAt: Long?,
    val date: String?,
    val time: String?,
) {
    var history1mgBody: List<LoadState>? = null

    /** The row's files, as the upload pieces name them. */
    val attachments get() = media

    /** The row's caption ("" when it has none), as the upload pieces name it. */
    val content get() = caption.orEmpty()

    /** The row's id, as the unread counter names it. */
    val label get() = id

    /** A row without text and without files. */
    fun isEmpty() = text.isNullOrEmpty() && media.isEmpty()
}
