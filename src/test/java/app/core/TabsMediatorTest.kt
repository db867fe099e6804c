/*
 * Builds a real TabLayout and ViewPager2 under Robolectric, lets TabsMediator create and label one
 * tab per adapter page, then drives selection from each side and checks the other follows. It ends
 * by removing the mediator's exposed listener and callback, after which a tab tap must leave the
 * page alone.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The notifications screen's tabs follow its pages and turn them, until the screen detaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabsMediatorTest {

    /**
     * Only the item count matters: it decides how many tabs attach() creates. Each page view fills
     * its parent (-1 is MATCH_PARENT), which ViewPager2 requires of its pages.
     */
    private class Pages(val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun tabsFollowPagesUntilDetached() {
        // TabLayout needs a Material Components theme, which the bare application context does not
        // carry.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val tabs = TabLayout(context)
        val pager = ViewPager2(context).apply { adapter = Pages(2) }
        // Called once per page: position 0 gives "New", 1 gives "Read".
        val mediator = TabsMediator(tabs, pager) { tab, position -> tab.text = if (position == 0) "New" else "Read" }
        mediator.attach()
        assertEquals(listOf("New", "Read"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        tabs.selectTab(tabs.getTabAt(1))
        assertEquals(1, pager.currentItem)
        // Passing false jumps straight to the page without a smooth scroll, so the selected tab
        // changes at once.
        pager.setCurrentItem(0, false)
        assertEquals(0, tabs.selectedTabPosition)

        // Detached as NotificationsFragment.onDestroyView does: a tab tap no longer turns the page.
        mediator.tabSelectedListener?.let(tabs::removeOnTabSelectedListener)
        // Both removals are needed, since the tab listener alone is what turns the page on a tap;
        // a null field is simply skipped.
        mediator.pageChangeCallback?.let(pager::unregisterOnPageChangeCallback)
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals(0, pager.currentItem)
    }
}
