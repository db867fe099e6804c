package app.core

/** Where the cash desk stands for the location check (LocationStateNavigator: blocked, the office, unknown). */
enum class LocationState { BLOCKED, ALLOWED, UNKNOWN }
