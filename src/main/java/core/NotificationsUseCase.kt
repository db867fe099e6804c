package core

import app.core.ApiEvent
import app.core.NotificationResultModel
import app.core.NotificationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The notifications of one tab of the list: status 0 (new, unread) or status 1 (read). The DI graph
 * builds one per tab, with the status as its second argument.
 */
class NotificationsUseCase(
    private val repository: NotificationsRepository,
    val status: Int,
) {
    /** The tab's notifications; errors and the loading step pass through unchanged. */
    operator fun invoke(): Flow<ApiEvent<List<NotificationResultModel>>> =
        repository.getAllNotifications().map { event ->
            when (event) {
                is ApiEvent.Success -> ApiEvent.Success(event.value.filter { if (status == 0) it.status == 0 else it.status != 0 })
                else -> event
            }
        }
}
