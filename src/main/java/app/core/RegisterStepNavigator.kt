package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorrabex.mobcash.R
import com.lorrabex.registr.presentation.dialog.CountryDialog
import com.lorrabex.settings.presentation.dialog.LanguageDialog

/**
 * Performs a registration move from [fragment]. The pickers open as the fragment's children, so
 * their results reach the listeners the fragment set on its childFragmentManager; the steps are
 * destinations of the main graph.
 */
fun RegisterNavigation.open(fragment: Fragment, host: NavigationHost) {
    when (this) {
        RegisterNavigation.COUNTRY_PICKER -> CountryDialog().show(fragment.childFragmentManager, null)
        RegisterNavigation.LANGUAGE -> LanguageDialog().show(fragment.childFragmentManager, null)
        RegisterNavigation.CONTACT_DATA -> host.navigate(R.id.contactDataFragment)
        RegisterNavigation.BACK -> host.navigateBack()
        RegisterNavigation.STATE_DONE, RegisterNavigation.STATE_EMAIL_USED -> {
            val args = Bundle()
            args.putBoolean("KEY_REGISTER_STATE_SEND", this == RegisterNavigation.STATE_DONE)
            host.navigate(R.id.registerStateFragment, args = args)
        }
        RegisterNavigation.VERIFY -> host.navigate(R.id.verificationStartFragment, clearBackstack = true)
        RegisterNavigation.START -> host.navigate(R.id.startAuthFragment, clearBackstack = true)
    }
}
