/*
 * Launches a coroutine that sets the login input's error text; messageId must be non-null, or the
 * !! throws.
 */
package app.core

import com.lorrabex.login.presentation.LoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.showLoginError(fragment: LoginFragment, messageId: Int?) = launch {
    fragment.getBinding().inpLogin.error =
        fragment.translate.getString(messageId!!)
}
