/*
 * Feeds each value of the view model's items flow to a FlowDispatcher for the fragment.
 */
package app.core

import com.lorrabex.notifications.presentation.fragments.NotificationsFragment

class NotificationsObserverCoroutine(
    private val fragment: NotificationsFragment
) {
    suspend fun run() {
        fragment.getViewModel().items.collect(
            FlowDispatcher(fragment, 14)
        )
    }
}
