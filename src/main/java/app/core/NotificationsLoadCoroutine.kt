/*
 * Launches a coroutine in the receiver scope that asks the fragment's view model to fetch
 * notifications.
 */
package app.core

import com.lorrabex.notifications.presentation.fragments.NotificationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.loadNotifications(fragment: NotificationsFragment) = launch {
    val viewModel = fragment.viewModel
    viewModel.fetchNotifications()
}
