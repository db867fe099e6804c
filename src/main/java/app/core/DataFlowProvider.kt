/*
 * Merges two streams of chat rows into one flow: rows pushed through update, and rows built from
 * the web socket's NotificationApiModel replies. Replies without data or an id are dropped. Each
 * remaining reply becomes a SEND row whose load type follows its first attachment.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * The chat rows to add or change: the cashier's messages as the server stored them (the replies to
 * SendMessage) and the rows given to [update] (the operator's messages).
 */
class DataFlowProvider(
    private val repository: FileUploader,
) {
    /**
     * With no replay, rows emitted while nothing collects are lost. Up to 64 rows can wait for
     * slow collectors before emit suspends.
     */
    private val updates = MutableSharedFlow<LoadState>(extraBufferCapacity = 64)

    suspend fun update(state: LoadState) = updates.emit(state)

    /**
     * Each call builds a new merged flow, and rows emitted before collection starts are not
     * replayed.
     */
    operator fun invoke(): Flow<LoadState> = merge(
        updates,
        repository.webSocketClient.notificationEvents.filterIsInstance<NotificationApiModel>().mapNotNull { toRow(it) },
    )

    private fun toRow(reply: NotificationApiModel): LoadState? {
        val data = reply.result?.data ?: return null
        val id = data.id ?: return null
        // The medias list is copied into an ArrayList when present, and null is passed otherwise.
        val media = repository.userMessageConvertor.mediaConvertor.toFileItems(data.media, data.medias?.let { java.util.ArrayList(it) }, id)
        val createdAt = data.createdAt?.toLong()
        val formatter = repository.userMessageConvertor.dateFormatter
        return LoadState(
            id, "", "", data.fromId.orEmpty(), "", data.text, SenderType.SEND,
            when (media.firstOrNull()?.let { (it as MessageMedia).fileType }) {
                // No attachment gives a text row. An image or video first gives USER_MEDIA, and
                // any other file type gives USER_FILE.
                null -> LoadType.USER
                FileType.IMAGE, FileType.VIDEO -> LoadType.USER_MEDIA
                else -> LoadType.USER_FILE
            },
            data.type, media.filterIsInstance<MessageMedia>(), createdAt,
            formatter.formatSize(createdAt), formatter.formatExpiry(createdAt)
        )
    }
}
