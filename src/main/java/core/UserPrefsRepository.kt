package core

import app.core.ApiEvent
import app.core.CashierPrefs
import app.core.NotificationsRepository
import kotlinx.coroutines.flow.map

/**
 * The cashier's notifications as the main (kind 1) and the operations (kind 0) screens keep
 * them: the repository and the counter in CashierPrefs.
 */
class UserPrefsRepository(
    val repository: NotificationsRepository,
    val prefs: CashierPrefs,
    val kind: Int,
) {
    /** The number of unread notifications (status 0), for the office's toolbar badge. */
    fun observeOffice() = repository.getAllNotifications().map {
        if (it is ApiEvent.Success) ApiEvent.Success(it.value.count { item -> item.status == 0 }) else it
    }

    /** Sends the device's push token; once the server has it, it is kept as the one sent (fcmToken). */
    suspend fun updateToken(token: String) {
        repository.sendToken(token).collect { if (it is ApiEvent.Success) prefs.fcmToken = token }
    }
}
