package app.core

/** The clock the support session reads its token expiry against (GMT milliseconds). */
class SessionPreferences {
    fun now(): Long = System.currentTimeMillis()
}
