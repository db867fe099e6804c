package core

import common.ValidatedField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The log-in form as its view model keeps it: the state the screen draws, and the checked fields
 * the log-in button waits on.
 */
class FormState {
    private val state = MutableStateFlow(LoginState())

    /** By the id of their view, so the fields of a screen shown anew replace the old ones. */
    val fields = LinkedHashMap<Int?, ValidatedField>()

    fun getFlow(): StateFlow<LoginState> = state

    fun update(change: (LoginState) -> LoginState) = state.update(change)
}

/**
 * What the log-in screen draws. updateToken changes with every outcome of a request (success or
 * failure), so the screen reacts once to each.
 */
data class LoginState(
    val validated: Boolean = false,
    val loading: Boolean = false,
    val isSuccess: Boolean = false,
    val failure: Throwable? = null,
    val updateToken: Long = 0,
    val languageUpdated: Boolean = false,
    val locationPermissionResult: Boolean = true,
) {
    /** Runs action with the failure while one is there (until ResetErrorState). */
    inline fun onFailure(action: (exception: Throwable, updateToken: Long) -> Unit) {
        failure?.let { action(it, updateToken) }
    }
}
