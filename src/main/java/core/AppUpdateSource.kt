package core

import android.content.Context
import app.core.CashierPrefs
import app.core.DateFormatter

/**
 * What the update's download works with: the app's context (the cache the APK goes to), the size
 * formatter of its progress and the prefs that keep when it last finished.
 */
class AppUpdateSource(
    val context: Context,
    val formatter: DateFormatter,
    val prefs: CashierPrefs,
)
