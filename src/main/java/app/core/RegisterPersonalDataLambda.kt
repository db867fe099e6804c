/*
 * Saves the given personal data through the registration fragment's view-model resource provider,
 * returning whatever save returns.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

class RegisterPersonalDataLambda(private val fragment: RegisterPersonalDataFragment) {
    suspend operator fun invoke(data: PersonalDataInput) =
        fragment.getViewModel().resourceProvider.save(data)
}
