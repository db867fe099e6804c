package app.core

import android.view.View
import com.lorrabex.mobcash.R
import com.lorrabex.verify.presentation.screen.VerificationStatusFragment

/** The status screen's buttons: kind 0 sends the documents again (the first step), 1 and 2 open support. */
class ClickAction(private val screen: VerificationStatusFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val navigator = screen.navController as AppNavigator
        when (kind) {
            0 -> navigator.showVerificationStep(false)
            else -> navigator.navigateTo(R.id.supportFragment, false, null)
        }
    }
}
