package app.core

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Colours the title (the TextView titleId in each tab's custom view) of the selected tab with
 * selectedColor and of the others with unselectedColor; onReselected runs when the selected tab is
 * tapped again. The tabs present when it is built are coloured at once.
 */
class TabTitleColorListener(
    private val selectedColor: Int,
    private val titleId: Int,
    tabLayout: TabLayout,
    private val unselectedColor: Int,
    private val onReselected: (TabLayout.Tab) -> Any?,
) : TabLayout.OnTabSelectedListener {

    init {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            color(tab, tab.isSelected)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) = color(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = color(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) {
        onReselected(tab)
    }

    private fun color(tab: TabLayout.Tab, selected: Boolean) {
        val title = tab.customView?.findViewById<TextView>(titleId) ?: return
        title.setTextColor(title.context.getColor(if (selected) selectedColor else unselectedColor))
    }
}
