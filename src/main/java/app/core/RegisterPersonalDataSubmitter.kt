/*
 * Submits the personal data form and asks every field to refresh its validation display. It moves
 * to the contact data screen only when the result is valid.
 */
package app.core

import com.lorrabex.mobcash.R
import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment
import kotlinx.coroutines.launch

class RegisterPersonalDataSubmitter(private val fragment: RegisterPersonalDataFragment) {

    suspend fun submit() {
        val result = fragment.submitPersonalData()
        // Each field refreshes its validation state in its own scope
        fragment.fields.forEach {
            // launch returns at once, so the navigation below does not wait for these updates to
            // run.
            it.scope.launch {
                it.updateUiValidation(null)
            }
        }
        if (result.isValid()) {
            fragment.navigator.navigateToWithDefaults(R.id.contactDataFragment, false)
        }
    }
}
