package app.core

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import com.lorrabex.depositepos.R

/**
 * Fills the EPOS dialog's radio group with one button (item_account) per account and reports the
 * account the cashier checks. Binding again replaces the buttons and clears the choice.
 */
class AccountsSelector(private val group: RadioGroup) {

    var onAccountSelected: ((Long) -> Unit)? = null

    /** The account checked last, null until the cashier picks one. */
    var selected: Long? = null
        private set

    fun bindAccounts(accounts: Array<Long>) {
        group.setOnCheckedChangeListener(null)
        group.clearCheck()
        group.removeAllViews()
        selected = null
        val inflater = LayoutInflater.from(group.context)
        for (account in accounts) {
            val button = inflater.inflate(R.layout.item_account, group, false) as RadioButton
            // The view id is the button's index; ids of other views in the dialog are far above it.
            button.id = group.childCount + 1
            button.text = account.toString()
            button.tag = account
            group.addView(button)
        }
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val account = radioGroup.findViewById<RadioButton>(checkedId)?.tag as? Long ?: return@setOnCheckedChangeListener
            selected = account
            onAccountSelected?.invoke(account)
        }
    }
}
