/*
 * Turns NotificationsFragment's callbacks into the two listener interfaces, with kind choosing
 * what an instance does. A result either reloads the list through the view model or stores the
 * chosen period and narrows the list to its dates. Configuring a tab inflates a custom view for
 * the page and fills its title in the cashier's language once the translation arrives. For the
 * first page, it also keeps an unread badge in step with the view model's newCount.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrabex.notifications.R
import com.lorrabex.notifications.presentation.fragments.NotificationsFragment
import kotlinx.coroutines.launch

/**
 * The notifications screen's callbacks, by kind:
 * 0, result "notificationResult" of the details screen: the list is reloaded;
 * 1, the tabs: page 0 is "New" with the unread count, page 1 "Read";
 * 2, result KEY_PERIOD_RESULT of the period picker: the list is narrowed to that period.
 */
class NotificationsFragmentCallback(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) : FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Only kinds 0 and 2 handle results; any other kind throws, so only those two may be
     * registered as result listeners.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            // A missing key reads as false, so a result without the flag leaves the list as it is.
            0 -> if (result.getBoolean("notificationResultBoolean")) {
                fragment.lifecycleScope.launch { fragment.viewModel.loadNotificationsByStatus() }
            }
            2 -> {
                @Suppress("DEPRECATION")
                val period = result.getParcelable<DatePeriodModel>(PeriodViewModel.KEY_PERIOD_VALUE)
                // getParcelable gives null when the key is absent; the null period is still
                // stored, and its null start and end are passed on as the bounds.
                fragment.viewModel.datePeriod = period
                fragment.viewModel.filterByDates(period?.startDate, period?.endDate)
            }
            else -> throw IllegalStateException("Callback of kind $kind takes no fragment result")
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Every position other than 0 gets the read layout, so only page 0 has the badge views
        // looked up below.
        val layout = if (position == 0) R.layout.item_new_notifications else R.layout.item_read_notifications
        val view = LayoutInflater.from(fragment.requireContext()).inflate(layout, null)
        tab.customView = view
        // requireViewById throws if the inflated tab layout lacks the id.
        val title = ViewCompat.requireViewById<TextView>(view, R.id.text_tab_name)
        // Work launched here is tied to the fragment's view, so the title update and the badge
        // collection stop when that view is destroyed.
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            title.text = fragment.translateStringHandler.getString(
                if (position == 0) com.lorrabex.base.R.string.new_notifications else com.lorrabex.base.R.string.read_notifications
            )
        }
        if (position == 0) {
            val badge = ViewCompat.requireViewById<View>(view, R.id.view_badge_container)
            val count = ViewCompat.requireViewById<TextView>(view, R.id.text_count_notification)
            owner.lifecycleScope.launch {
                fragment.viewModel.newCount.collect {
                    count.text = it.toString()
                    // A count of 3 shows "3" with the badge; a count of 0 removes the badge from
                    // the layout entirely.
                    badge.visibility = if (it > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
