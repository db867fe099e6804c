/*
 * Asks the registration fragment to save its model and returns nothing.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

class PersonalDataSubmitCoroutine(
    private val fragment: RegisterPersonalDataFragment
) {
    suspend fun run() {
        fragment.saveModel()
    }
}
