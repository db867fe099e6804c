package app.core

import androidx.fragment.app.Fragment
import com.lorrabex.mobcash.R
import com.lorrabex.registr.presentation.dialog.CountryDialog
import com.lorrabex.settings.presentation.dialog.LanguageDialog

/** The moves the registration's view models ask their screen for. */
enum class RegisterNavigation {
    COUNTRY_PICKER, LANGUAGE, CONTACT_DATA, BACK, STATE_DONE, STATE_EMAIL_USED, VERIFY, START;

    /**
     * Performs the move from [fragment]. The pickers open as the fragment's children, so their
     * results reach the listeners the fragment set on its childFragmentManager.
     */
    fun open(fragment: Fragment, host: NavigationHost) {
        when (this) {
            COUNTRY_PICKER -> CountryDialog().show(fragment.childFragmentManager, null)
            LANGUAGE -> LanguageDialog().show(fragment.childFragmentManager, null)
            CONTACT_DATA -> host.navigate(R.id.contactDataFragment)
            BACK -> host.navigateBack()
            STATE_DONE, STATE_EMAIL_USED -> host.navigate(
                R.id.registerStateFragment,
                args = android.os.Bundle().apply { putBoolean("KEY_REGISTER_STATE_SEND", this@RegisterNavigation == STATE_DONE) }
            )
            VERIFY -> host.navigate(R.id.verificationStartFragment, clearBackstack = true)
            START -> host.navigate(R.id.startAuthFragment, clearBackstack = true)
        }
    }
}
