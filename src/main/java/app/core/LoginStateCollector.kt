package app.core

import androidx.lifecycle.flowWithLifecycle
import com.lorrabex.login.presentation.LoginFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException

private suspend fun LoginFragment.collectLoginState() {
    try {
        // Collects only while at least STARTED; exceptions other than cancellation are recorded, not rethrown.
        viewModel.uiState.flowWithLifecycle(lifecycle).collect(LoginStateHandler(this))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
