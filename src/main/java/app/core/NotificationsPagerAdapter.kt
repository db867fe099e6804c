package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the notifications screen: the new (unread) notifications, then the read ones.
 * selected is the page shown first.
 */
class NotificationsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val selected: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = NotificationsPageFragment.newInstance(readFlag = position)
}
