/*
 * Sets the login fragment's toolbar to the authorization title, with bottom navigation and the
 * application background colour; any exception is recorded to Crashlytics instead of propagating.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.login.presentation.LoginFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoginAuthorizationTask(
    private val fragment: LoginFragment
) {
    suspend operator fun invoke() {
        try {
            fragment.configureToolbar(
                title = fragment.translate.getString(R.string.authorization),
                hasBottomNav = true,
                backgroundColorRes = R.color.bg_application
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
