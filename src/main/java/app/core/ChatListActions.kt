package app.core

// The chat list's rows and updates as the list collector (MessageStateCollector) names them.

/** A row of the chat list. */
typealias MessageItem = LoadState

/** Where a row stands (sent, read, answered). */
typealias MessageStatus = SenderType

/** A failure the chat list shows; message is its text (an Unauthorized one reloads the chat first). */
typealias Error<T> = ApiEvent.ErrorResult

/** The row's status. */
val LoadState.status: SenderType get() = senderType

/** The row with another status. */
fun LoadState.copy(status: SenderType) = copy(senderType = status)

/**
 * The chat list's row update (mode 3: the row replaces its own or is added, then onComplete runs)
 * or page merge (mode 2), as the list collector asks for them on the adapter: see ListUpdateAction.
 */
fun MediaListAdapter.ListUpdateAction(adapter: MediaListAdapter, mode: Int, data: Any, onComplete: () -> Any?) =
    app.core.ListUpdateAction(adapter, mode, data, onComplete)

/**
 * A row changed in place (a row not in the list yet is added at the end, then onComplete runs);
 * with timestamp the rows are put back in the order of their time.
 */
class MessageUpdateAction(
    private val timestamp: Boolean,
    private val adapter: MediaListAdapter,
    private val data: LoadState,
    private val onComplete: () -> Any?,
) : () -> List<LoadState> {
    override fun invoke(): List<LoadState> {
        val rows = adapter.currentList.toMutableList()
        val index = rows.indexOfFirst { it.id == data.id }
        if (index < 0) rows.add(data) else rows[index] = data
        if (index < 0) onComplete()
        return if (timestamp) rows.sortedBy { it.createdAt ?: 0L } else rows
    }
}

/**
 * kind 2: the first messages of the chat (owner the adapter, arg the rows) join the list by id,
 * in id order, the loading placeholders gone. Any other kind (3): a row was updated (owner the
 * row, arg the chat screen): a row of the cashier's own takes the list to its end.
 */
class AnimationEndAction(private val kind: Int, private val owner: Any?, private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            val page = arg as List<LoadState>
            val rows = LinkedHashMap<Int, LoadState>()
            (owner as MediaListAdapter).currentList.filter { !it.isPlaceholder }.forEach { rows[it.id] = it }
            page.forEach { rows[it.id] = it }
            return rows.values.sortedBy { it.id }
        }
        val row = owner as LoadState?
        if (row != null && row.loadType.isUser) (arg as ChatFragment).scrollToBottom()
        return Unit
    }
}

/**
 * Runs once the chat list took a change. kind 3 (a page merged): the scroll buttons are worked out
 * again. Any other kind (4: a row added at the end): the list follows it when it was at its end
 * (the scroll button gone).
 */
class AccessibilityEventAction(private val fragment: ChatFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) fragment.updateScrollVisibility(false)
        else if (!fragment.binding.actionBtnScrolling.isShown) fragment.scrollToBottom()
    }
}

/**
 * The support sign-in's steps as the chat list reads them (ChatViewModel.observeMessages gives
 * ApiEvents): OnRetry a success, OnRefresh the request running, OnScrollToMessage a failure.
 */
sealed interface LoadMoreAction {
    sealed interface OnRetry : LoadMoreAction
    sealed interface OnRefresh : LoadMoreAction
    sealed interface OnScrollToMessage : LoadMoreAction
}

/** A sign-in that succeeded (true): what failed meanwhile is asked for again. */
val LoadMoreAction.OnRetry.shouldCatchUp: Boolean get() = (this as ApiEvent.Success<*>).value == true

/** The failure's kind by its code (0 no connection, 500 the server's); null for other codes. */
val LoadMoreAction.OnScrollToMessage.errorType: ErrorType? get() = ErrorType.byCode[(this as ApiEvent.ErrorResult).code]

/** The failure's text. */
val LoadMoreAction.OnScrollToMessage.message: String? get() = (this as ApiEvent.ErrorResult).message

/** A request's outcome as the chat list reads it: Success carries the value (e.g. the unread count). */
sealed class ResultResource<out T> {
    data class Success<out T>(val value: T) : ResultResource<T>()
}
