package app.core

import androidx.fragment.app.Fragment
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow of a screen for it; kind picks the screen and what it does with each value:
 * 13, the notification details screen's notification: its title, body and time (FlowDispatcher's
 * kind 13 for the state the details view model keeps: the notification, or null before it loaded).
 */
class FragmentFlowCollector(private val fragment: Fragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            13 -> with(fragment as NotificationDetails) {
                val notification = value as NotificationResultModel?
                binding!!.textTitle.text = notification?.title.orEmpty()
                binding!!.textBody.text = notification?.body.orEmpty()
                binding!!.textTime.text = viewModel.time
            }
            else -> throw IllegalStateException("No flow of kind $kind")
        }
    }
}
