/*
 * After a one-second delay, reloads a chat fragment's initial messages when the session's stored
 * request time plus response time lies before the current clock, then hides the scroll control;
 * any exception is reported to Crashlytics.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay

/**
 * Reloads the chat messages when the stored session times have expired.
 */
class CacheExpiryCheck {
    internal suspend fun ChatFragment.checkCacheAndRefresh(): Unit {
        try {
                        delay(1000)
                        val authSession: AuthSession = chatViewModel.authSession
                        val lastRequestTime: Long? = authSession.lastRequestTime
                        // Both times must be present; if either is null no reload happens, though
                        // the scroll control is still hidden.
                        if (lastRequestTime != null) {
                            val lastResponseTime: Long? = authSession.lastResponseTime
                            if (lastResponseTime != null) {
                                var cacheExpired: Boolean = false
                                cacheExpired = try {
                                    val currentTime: Long = System.currentTimeMillis()
                                    // Example: a request time of 1000 and a response time of 500
                                    // sum to 1500, so the cache counts as expired once the clock
                                    // passes 1500.
                                    lastRequestTime + lastResponseTime < currentTime
                                } catch (e: Exception) {
                                    false
                                }
                                if (cacheExpired) {
                                    loadInitialMessages()
                                }
                            }
                        }
                        updateScrollVisibility(false)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
