/*
 * Links a TabLayout to a ViewPager2 through attach, which registers a page callback on the pager,
 * a tab-selected listener on the tab layout and a data observer on the pager's adapter, then
 * builds the tabs. Paging selects the matching tab and drags the indicator, and selecting a tab
 * scrolls the pager smoothly. Each adapter change rebuilds all tabs from scratch through
 * populateTabs, which asks tabConfig to set up each one.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Keeps a TabLayout and a ViewPager2 in step: one tab per page (configured by tabConfig), the
 * selected tab follows the page and a tab click turns the page. The screen detaches it itself
 * (its fields are public for that) when its view goes.
 */
class TabsMediator(
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    private val tabConfig: TabLayoutMediator.TabConfigurationStrategy,
) {
    var adapter: RecyclerView.Adapter<*>? = null
    var adapterObserver: RecyclerView.AdapterDataObserver? = null
    var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var attached = false

    fun attach() {
        // attach runs once and needs the pager's adapter already set; either failure throws
        // IllegalStateException before anything is registered.
        check(!attached) { "TabsMediator is already attached" }
        val pagerAdapter = checkNotNull(viewPager.adapter) {
            "TabsMediator attached before ViewPager2 has an adapter"
        }
        adapter = pagerAdapter
        attached = true

        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skips a page that has no tab and the tab already selected; selecting here fires
                // the tab listener, whose setCurrentItem targets the page already shown.
                if (tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
                    tabLayout.selectTab(tabLayout.getTabAt(position))
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The indicator follows the swipe; the selected tab changes in onPageSelected.
                tabLayout.setScrollPosition(position, positionOffset, false, true)
            }
        }
        pageChangeCallback = pageCallback
        viewPager.registerOnPageChangeCallback(pageCallback)

        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        tabSelectedListener = tabListener
        tabLayout.addOnTabSelectedListener(tabListener)

        // Any change, even to a single item, removes and re-creates every tab.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = populateTabs()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = populateTabs()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = populateTabs()
        }
        adapterObserver = observer
        pagerAdapter.registerAdapterDataObserver(observer)

        populateTabs()
        tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
    }

    /** One tab per page of the adapter, the current page's tab selected. */
    fun populateTabs() {
        tabLayout.removeAllTabs()
        // Before attach the adapter is null, so the tab layout is left empty.
        val count = adapter?.itemCount ?: return
        for (position in 0 until count) {
            val tab = tabLayout.newTab()
            tabConfig.onConfigureTab(tab, position)
            // Added unselected, so no tab is picked while the list is still growing; the one
            // selection is made after the loop.
            tabLayout.addTab(tab, false)
        }
        if (count > 0) {
            // Clamps a stale page index: with 3 pages and currentItem 5, tab 2 is selected. The
            // count > 0 guard keeps this from reaching -1 on an empty adapter.
            val current = viewPager.currentItem.coerceAtMost(tabLayout.tabCount - 1)
            if (current != tabLayout.selectedTabPosition) tabLayout.selectTab(tabLayout.getTabAt(current))
        }
    }
}
