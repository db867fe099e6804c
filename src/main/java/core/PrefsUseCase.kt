package core

import app.core.CashierPrefs

/**
 * The session settings kept in CashierPrefs as the screens read them. kind tells apart the DI
 * graph's uses (0 the start and main screens, 1 the operations, 2 the login).
 */
class PrefsUseCase(
    val prefs: CashierPrefs,
    val kind: Int,
) {
    /** A cashier stays logged in while a token is kept; logging out clears it. */
    fun isLoggedIn(): Boolean = !prefs.getToken().isNullOrEmpty()
}
