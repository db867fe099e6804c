package app.core

import android.os.Bundle
import com.lorrabex.mobcash.R

/**
 * Performs a registration move through the main graph. The pickers are its dialog destinations,
 * so they share the fragment manager of the steps and post their results there
 * (KEY_COUNTRY_RESULT for the country).
 */
fun RegisterNavigation.open(host: NavigationHost) {
    when (this) {
        RegisterNavigation.COUNTRY_PICKER -> host.navigate(R.id.countryDialog)
        RegisterNavigation.CONTACT_DATA -> host.navigate(R.id.contactDataFragment)
        RegisterNavigation.STATE_DONE, RegisterNavigation.STATE_EMAIL_USED -> {
            val args = Bundle()
            args.putBoolean("KEY_REGISTER_STATE_SEND", this == RegisterNavigation.STATE_DONE)
            host.navigate(R.id.registerStateFragment, args = args)
        }
        RegisterNavigation.VERIFY -> host.navigate(R.id.verificationStartFragment, clearBackstack = true)
        RegisterNavigation.START -> host.navigate(R.id.startAuthFragment, clearBackstack = true)
    }
}
