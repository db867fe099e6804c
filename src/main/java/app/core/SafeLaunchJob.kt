/*
 * Asks the chat view model for a throttled update and reports any Exception to Crashlytics, so the
 * failure does not propagate out of the job.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun SafeLaunchJob(cacheProvider: ChatFragment) {
    try {
        val viewModel = cacheProvider.getChatViewModel()
        viewModel.sendThrottledUpdate()
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
