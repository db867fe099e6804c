/*
 * Schedules one re-authentication from an expiry timestamp string. It parses the date fields out
 * of the text, turns them into a delay, and records that delay and the current time on the
 * session. It then sleeps, logs out and sends a fresh auth request through the given scope. run
 * suspends for the whole delay, so its caller's coroutine must be able to wait that long.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.delay

class ExpiryRefreshJob(
    private val cache: AuthSession,
    private val expireStart: String,
    private val dataSource: UserRole,
    private val scope: CoroutineScope2
) {
    // Waits until one minute before the GMT expiry date (8 minutes if it can't be parsed), then re-authenticates.
    suspend fun run() {
        val prefs = cache.preferences
        val calc = try {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            // The text is split at its separators, so it must read
            // year-month-dayThour:minute:second; for 2030-05-01T12:30:45Z, sec takes the first two
            // characters after the last colon, 45, dropping any suffix.
            val year = expireStart.substringBefore("-")
            val afterYear = expireStart.substringAfter(year + "-")
            val month = afterYear.substringBefore("-")
            val afterMonth = afterYear.substringAfter(month + "-")
            val day = afterMonth.substringBefore("T")
            val time = afterMonth.substringAfter(day + "T")
            val hour = time.substringBefore(":")
            val afterHour = time.substringAfter(hour + ":")
            val min = afterHour.substringBefore(":")
            val sec = afterHour.substringAfter(min + ":").substring(0, 2)

            calendar.set(Calendar.YEAR, Integer.parseInt(year))
            // Calendar months are zero-based, so month 05 becomes 4.
            calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1)
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day))
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour))
            calendar.set(Calendar.MINUTE, Integer.parseInt(min))
            calendar.set(Calendar.SECOND, Integer.parseInt(sec))

            val end = calendar.timeInMillis
            val start = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis

            // The 8-minute fallback is also used when the expiry is one minute away or less, or
            // already past; an expiry 10 minutes ahead gives 540000 ms.
            if (end - 60_000L > start) end - start - 60_000L else 480_000L
        } catch (e: Exception) {
            480_000L
        }

        // The delay goes into lastRequestTime and the start moment into lastResponseTime, so their
        // sum is when the refresh fires.
        cache.lastRequestTime = calc
        cache.lastResponseTime = System.currentTimeMillis()
        delay(calc)
        // The old session is logged out before the new auth request is sent.
        cache.logout()
        with(cache) { scope.sendAuthRequest(dataSource) }
    }
}
