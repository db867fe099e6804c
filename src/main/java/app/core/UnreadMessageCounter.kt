package app.core

/** How many operator messages the cashier has not read (widget/v2/unread with the support token). */
class UnreadMessageCounter(
    private val repository: FileUploader,
) {
    suspend operator fun invoke(): Int =
        repository.api.api().getUnreadMessageCount(WebSocketViewModel.authToken).unreadMessageCount ?: 0
}
