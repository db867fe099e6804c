/*
 * Shows the given message as an authorization error snackbar on the login fragment, then turns off
 * its loading state.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.login.presentation.LoginFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoginErrorNotifier(
    private val fragment: LoginFragment,
    private val message: String
) {
    suspend fun report() {
        try {
            fragment.snackbarHelper.showSnackbar(
                fragment.translate.getString(R.string.authorization),
                message,
                NotificationType.ERROR
            )
            fragment.updateLoading(false)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
