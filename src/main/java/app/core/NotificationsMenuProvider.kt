/*
 * Inflates the notifications menu and sends the calendar item, whether tapped as an item or
 * through its action view, to the period picker through the fragment's navigation.
 */
package app.core

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.lorrabex.notifications.R
import com.lorrabex.notifications.presentation.fragments.NotificationsFragment

/** The notifications screen's calendar button: it opens the period picker. */
class NotificationsMenuProvider(private val fragment: NotificationsFragment) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.notifications_list_menu, menu)
        // An item with a custom action view gets its taps on that view, so the view gets the same
        // listener.
        menu.findItem(R.id.menu_open_calendar).actionView?.setOnClickListener { openPeriodPicker() }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves other items to other providers.
        if (menuItem.itemId != R.id.menu_open_calendar) return false
        openPeriodPicker()
        return true
    }

    private fun openPeriodPicker() {
        fragment.navigation.navigate(com.lorrabex.mobcash.R.id.periodPickerDialog)
    }
}
