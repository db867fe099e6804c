package core

import app.core.CashierPrefs

/**
 * The cash desk's settings kept in CashierPrefs for one screen of the DI graph; kind tells its
 * uses apart (0 to 6).
 */
class PrefsInteractor(
    val prefs: CashierPrefs,
    val kind: Int,
)
