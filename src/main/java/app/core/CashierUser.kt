package app.core

/** The cashier logged in, as the office's title names them (OfficeTitleCoroutine). */
class CashierUser(prefs: CashierPrefs) {
    val name = StoredName(prefs)
}

/** The cashier's name kept at log-in, read on each call. */
class StoredName(private val prefs: CashierPrefs) {
    fun value(): String? = prefs.cashierName
}
