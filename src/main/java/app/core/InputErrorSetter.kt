/*
 * Shows a translated string resource as the login input's error.
 */
package app.core

import com.lorrabex.login.presentation.LoginFragment

suspend fun LoginFragment.setInputError(error: Int) {
    getBinding().inpLogin.error = translate.getString(error)
}
