package app.core

import com.lorrabex.notifications.presentation.fragments.NotificationsFragment

/**
 * Loads notifications through the view model of NotificationsFragment.
 */
class NotificationsLoader(
    private val fragment: NotificationsFragment
) {
    suspend fun load() {
        // Hands off to the view model. Nothing is returned or handled here.
        fragment.viewModel.loadNotifications()
    }
}
