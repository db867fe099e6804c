package app.core

/**
 * The app's day/night mode as the profile and the theme screen show it. The first two are the
 * cashier's explicit choice; the SYSTEM_ ones follow the device, split by what it shows now.
 * Ordinals: day-looking modes are even, night-looking ones odd.
 */
enum class DayMode {
    DAY,
    NIGHT,
    SYSTEM_DAY,
    SYSTEM_NIGHT;

    val isNight: Boolean
        get() = this == NIGHT || this == SYSTEM_NIGHT

    companion object {
        /** Stored values of KEY_APPLICATION_THEME; anything else (or nothing) follows the system. */
        const val STORED_DAY = "DAY"
        const val STORED_NIGHT = "NIGHT"

        fun of(stored: String?, systemNight: Boolean): DayMode = when (stored) {
            STORED_DAY -> DAY
            STORED_NIGHT -> NIGHT
            else -> if (systemNight) SYSTEM_NIGHT else SYSTEM_DAY
        }
    }
}
