/*
 * Delegates one suspending invocation to the fragment's alert observation.
 */
package app.core

class ChatAlertsTask(
    private val fragment: ChatFragment,
) {
    suspend operator fun invoke() {
        fragment.observeAlerts()
    }
}
