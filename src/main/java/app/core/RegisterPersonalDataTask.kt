/*
 * Suspending wrapper that saves the personal data model of the given registration fragment.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

class RegisterPersonalDataTask(
    private val fragment: RegisterPersonalDataFragment
) {
    suspend operator fun invoke() {
        RegisterPersonalDataFragment.saveModel(fragment)
    }
}
