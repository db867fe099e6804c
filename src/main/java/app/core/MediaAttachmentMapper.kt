package app.core

class MediaAttachmentMapper(
    private val mediaConvertor: FileItemMapper,
    private val formatter: SizeFormatter,
    private val messageInfo: WebSocketUserRegistry,
) {

    /**
     * Missing message, extras or payloads give an empty list; unmappable payloads are skipped.
     */
    suspend fun extractAttachments(message: MessageData?): java.util.ArrayList<LoadState> {
        val attachments = java.util.ArrayList<LoadState>()
        if (message == null) {
            return attachments
        }
        val extras = message.extras ?: return attachments
        val payloads = extras.attachments?.payloads ?: return attachments

        for (payload in payloads) {
            val attachment = mapAttachment(payload, message)
            if (attachment != null) {
                attachments.add(attachment)
            }
        }

        return attachments
    }

    suspend fun mapAttachment(payload: AttachmentPayload, message: MessageData): LoadState? {
        // Payloads without an order are dropped; the order becomes senderId.
        val order = payload.order ?: return null
        // With no name and no media item, at least one link is required.
        if (payload.name == null && payload.mediaItem == null) {
            val links = payload.links
            if (links == null || links.isEmpty()) {
                return null
            }
        }

        // Awaits the author name; an unresolved user gives an empty name.
        val author = messageInfo.resolveUser(payload.id.toString()).await() ?: ""
        val fileItems = mediaConvertor.toFileItems(payload.mediaItem, payload.links, order)
        val metas = message.extras?.attachments?.metas
        val meta = metas?.firstOrNull { it.id == payload.id }

        val role = meta?.role
        val mimeType = fileItems.firstOrNull()?.fileType

        // Role "Client" gives user types, any other or no role gives operator types; the first
        // file's type picks media or file.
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

        return LoadState(
            senderId = order,
            channelId = "",
            viewType = "",
            responderId = payload.id.toString(),
            senderName = author,
            subject = payload.name,
            mediaType = FileAccess.READ,
            messageCalender = fileType,
            saleId = payload.mimeType,
            date = fileItems,
            sign = payload.size,
            tag = formatter.formatSize(payload.size),
            payload = formatter.formatExpiry(payload.size)
        )
    }
}
