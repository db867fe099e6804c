package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** How many operator messages the cashier has not read (widget/v2/unread with the support token). */
class UnreadMessageCounter(
    private val repository: FileUploader,
) {
    suspend operator fun invoke(): Int =
        repository.api.api().getUnreadMessageCount(WebSocketViewModel.authToken).unreadMessageCount ?: 0

    /** The count for the role's support tab badge, as the activity collects it; none before the support sign-in (401). */
    operator fun invoke(@Suppress("UNUSED_PARAMETER") role: UserRole): Flow<Int> = flow { runCatching { invoke() }.onSuccess { emit(it) } }
}
