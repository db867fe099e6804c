package common

import android.view.View
import app.core.AppNavigator
import app.core.DepositType
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment

/**
 * The office buttons, by kind: 0 operation history, 1 deposit and 2 payout (both start with the
 * player search), 3 E-pos operations (the limit history), 4 E-pos top-up (the account choice,
 * then the payment page).
 */
class OfficeClickListener(
    private val fragment: OfficeFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val navigation = fragment.navigation
        when (kind) {
            0 -> navigation.navigate(R.id.historyFragment)
            1 -> (navigation as AppNavigator).showFindUser(DepositType.DEPOSIT)
            2 -> (navigation as AppNavigator).showFindUser(DepositType.WITHDRAW)
            3 -> navigation.navigate(R.id.historyLimitFragment)
            else -> navigation.navigate(R.id.accountsDialog)
        }
    }
}
