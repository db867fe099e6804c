/*
 * Sets the web fragment's toolbar title to the translated account replenishment text and shows its
 * right-hand text.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.depositepos.presentation.ui.CashPayWebFragment

class ReplenishmentNotifier(
    private val fragment: CashPayWebFragment,
) {

    suspend operator fun invoke() {
        fragment.configureToolbar(
            title = fragment.transalte.getString(R.string.account_replenishment),
            showRightText = true
        )
    }
}
