/*
 * Calls the fragment's personal data submission as a suspend function and returns its result.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

class RegisterPersonalDataLoader(private val fragment: RegisterPersonalDataFragment) {
    suspend fun load() = fragment.submitPersonalData()
}
