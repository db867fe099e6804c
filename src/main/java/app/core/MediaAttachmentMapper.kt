/*
 * Turns one page of message history into LoadState items for the chat list. extractAttachments
 * first caches the page's users in the shared WebSocketUserRegistry, then maps each message
 * through mapAttachment and keeps the non-null results in page order. mapAttachment resolves the
 * author's name through that registry, converts the media into file items, and picks a LoadType
 * from the sender's role on the page and the type of the first file.
 */
package app.core

class MediaAttachmentMapper(
    private val mediaConvertor: FileItemMapper,
    private val formatter: MessageIdProvider,
    private val messageInfo: WebSocketUserRegistry,
) {

    /**
     * A null page or a null message list yields an empty list rather than null.
     */
    suspend fun extractAttachments(message: MessageHistoryApiModel.HistoryData?): java.util.ArrayList<LoadState> {
        val attachments = java.util.ArrayList<LoadState>()
        if (message == null) {
            return attachments
        }
        // The page's users are known at once, so their names resolve without a request.
        WebSocketUserRegistry.cacheParticipants(messageInfo, message.users ?: java.util.ArrayList())
        val payloads = message.messages ?: return attachments

        for (payload in payloads) {
            val attachment = mapAttachment(payload, message)
            if (attachment != null) {
                attachments.add(attachment)
            }
        }

        return attachments
    }

    suspend fun mapAttachment(payload: MessageHistoryApiModel.HistoryData.HistoryMessage, message: MessageHistoryApiModel.HistoryData): LoadState? {
        // Messages without an id are dropped.
        val order = payload.id ?: return null
        // A message with no text, no single media and a null or empty media list has nothing to
        // show, so it is skipped.
        if (payload.text == null && payload.media == null) {
            val links = payload.medias
            if (links == null || links.isEmpty()) {
                return null
            }
        }

        // Suspends until the registry has an answer; a null name becomes an empty string.
        val author = messageInfo.resolveUser(payload.fromId.orEmpty()).await() ?: ""
        val fileItems = mediaConvertor.toFileItems(payload.media, payload.medias?.let { java.util.ArrayList(it) }, order)
        val metas = message.users
        val meta = metas?.firstOrNull { it.id == payload.fromId }

        val role = meta?.type
        val mimeType = fileItems.firstOrNull()?.fileType

        // Only the exact role "Client" gives user types; any other role, or a sender missing from
        // the page's users, counts as operator. For example, a Client whose first file is an IMAGE
        // gives USER_MEDIA, and an unknown sender with no files gives OPERATOR.
        val fileType = if (role == "Client") {
            when (mimeType) {
                null -> LoadType.USER
                FileType.IMAGE, FileType.VIDEO -> LoadType.USER_MEDIA
                FileType.DOCUMENT, FileType.OTHER -> LoadType.USER_FILE
            }
        } else {
            when (mimeType) {
                null -> LoadType.OPERATOR
                FileType.IMAGE, FileType.VIDEO -> LoadType.OPERATOR_MEDIA
                FileType.DOCUMENT, FileType.OTHER -> LoadType.OPERATOR_FILE
            }
        }

        // The creation time is passed, as a Long, both raw and through the formatter's two
        // methods; a null createdAt stays null in all three.
        return LoadState(
            order,
            "",
            "",
            payload.fromId.orEmpty(),
            author,
            payload.text,
            SenderType.READ,
            fileType,
            payload.type,
            fileItems,
            payload.createdAt?.toLong(),
            formatter.formatSize(payload.createdAt?.toLong()),
            formatter.formatExpiry(payload.createdAt?.toLong())
        )
    }
}
