package core

import app.core.CashierPrefs
import app.core.NotificationsRepository

/**
 * The cashier's notifications as the main (kind 1) and the operations (kind 0) screens keep
 * them: the repository and the counter in CashierPrefs.
 */
class UserPrefsRepository(
    val repository: NotificationsRepository,
    val prefs: CashierPrefs,
    val kind: Int,
)
