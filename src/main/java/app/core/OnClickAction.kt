package app.core

import android.view.View
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment

/** A toolbar action's click on the office, by kind: 1 opens the cashier's profile. */
class OnClickAction(private val fragment: OfficeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> fragment.navigation.navigate(R.id.cashierProfileFragment)
        }
    }
}
