package app.core

import androidx.lifecycle.flowWithLifecycle
import com.lorrabex.login.presentation.LoginFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

private suspend fun LoginFragment.collectLoginState() {
    try {
        // Collects only while at least STARTED; exceptions are recorded, not rethrown.
        viewModel.uiState.flowWithLifecycle(lifecycle).collect(LoginStateHandler(this))
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
