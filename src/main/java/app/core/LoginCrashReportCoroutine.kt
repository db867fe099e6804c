/*
 * Collects the login view model's loadFlow(true) into a CollectEmitter bound to the fragment. Any
 * Exception thrown during collection goes to Crashlytics and is not rethrown.
 */
package app.core

import com.lorrabex.login.presentation.LoginFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoginCrashReportCoroutine(
    private val fragment: LoginFragment
) {
    suspend fun run() {
        try {
            fragment.viewModelLazy.value.repository.loadFlow(true).collect(
                CollectEmitter(fragment, 0)
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
