/*
 * Returns a suspend function that maps a personal-data input to its entry in Validators.messages.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

fun savePersonalData(fragment: RegisterPersonalDataFragment): suspend (PersonalDataInput) -> Any? = { value ->
    val saService = fragment.viewModel
    Validators.messages[value]
}
