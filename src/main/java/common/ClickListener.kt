package common

import android.view.View
import app.core.AppNavigator
import app.core.DepositType
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.CashierProfileFragment

/**
 * The four settings rows of the cashier profile, by kind: 0 language, 1 day/night theme, 2 partner
 * check (the player-id search in partner mode), 3 log out.
 */
class ClickListener(
    private val fragment: CashierProfileFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val navigation = fragment.navigation
        when (kind) {
            0 -> navigation.navigate(R.id.LanguageDialog)
            1 -> navigation.navigate(R.id.themeDialog)
            2 -> (navigation as AppNavigator).showFindUser(DepositType.PARTNER_CHECK)
            else -> fragment.viewModel.logOut()
        }
    }
}
