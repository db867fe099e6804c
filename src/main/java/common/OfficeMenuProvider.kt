package common

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment
import com.lorrabex.office.R as OfficeR

/**
 * The office toolbar: the notification button, which opens the notifications and carries the
 * unread badge (kept on the fragment as notificationButton).
 */
class OfficeMenuProvider(private val fragment: OfficeFragment) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(OfficeR.menu.office_toolbar_menu, menu)
        val item = menu.findItem(OfficeR.id.menu_notification_button)
        val button = item.actionView ?: return
        button.setOnClickListener { onMenuItemSelected(item) }
        fragment.notificationButton = TransactionsHandle(button)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != OfficeR.id.menu_notification_button) return false
        fragment.navigation.navigate(R.id.notificationsFragment)
        return true
    }
}
