/*
 * Forwards registration input to the fragment view model's resource provider and returns its
 * result untyped.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

class RegisterDataCollector(private val fragment: RegisterPersonalDataFragment ) : suspend (RegistrationInput) -> Any? {
    override suspend fun invoke(input: RegistrationInput): Any? {
        return fragment.viewModel.resourceProvider.process(input)
    }
}
