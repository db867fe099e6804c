package app.core

import com.lorrabex.login.presentation.LoginFragment

suspend fun LoginFragment.setInputError(error: Int) {
    // error is a string resource id, translated before it is shown.
    binding.layout.error = translate.getString(error)
}
