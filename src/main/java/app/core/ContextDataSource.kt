package app.core

import android.content.Context
import android.content.res.Configuration

/**
 * Reads the cashier's day/night mode: the choice kept in KEY_APPLICATION_THEME, and when the app
 * follows the system, what the device's configuration shows now.
 */
class ContextDataSource(
    private val context: Context,
    private val prefs: CashierPrefs,
) {

    fun getWorkMode(): DayMode {
        val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return DayMode.of(prefs.applicationTheme, uiMode == Configuration.UI_MODE_NIGHT_YES)
    }

    /** getWorkMode under the name the theme dialog and the activity read. */
    fun getThemeMode(): DayMode = getWorkMode()

    /** Keeps the cashier's choice of day or night. */
    fun saveWorkMode(mode: DayMode) {
        prefs.applicationTheme = if (mode.isNight) DayMode.STORED_NIGHT else DayMode.STORED_DAY
    }
}
