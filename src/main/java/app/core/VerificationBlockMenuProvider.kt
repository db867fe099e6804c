/*
 * Supplies the toolbar menu of the blocked verification screen and handles its log-out item
 * through the fragment it was built with, calling the view model's log-out use case and then the
 * fragment's navigation.
 */
package app.core

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.lorrabex.verify.R
import com.lorrabex.verify.presentation.screen.VerificationBlockDestination
import com.lorrabex.verify.presentation.screen.VerificationBlockFragment
import com.lorrabex.verify.presentation.screen.navigateTo

/** The blocked screen's toolbar menu: its log-out button signs the cashier out and opens the login. */
class VerificationBlockMenuProvider(private val fragment: VerificationBlockFragment) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.verification_block_toolbar_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Any other item returns false, so the menu host offers it to its other handlers.
        if (menuItem.itemId != R.id.menu_logout_button) return false
        fragment.viewModel.logOutUseCase.refreshPushToken()
        fragment.navigateTo(VerificationBlockDestination.LoginFromBlocked)
        return true
    }
}
