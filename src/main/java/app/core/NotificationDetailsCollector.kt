/*
 * Collects the details view model's state into a FragmentFlowCollector, suspending until that
 * collection ends.
 */
package app.core

import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails

internal suspend fun NotificationDetailsCollector(details: NotificationDetails): Unit{
    details.viewModel.state.collect(FragmentFlowCollector(details, 13))
}
