/*
 * Returns the result property of the fragment's submitPersonalData call.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

class PersonalDataFetchCoroutine(
    private val fragment: RegisterPersonalDataFragment
) {
    suspend fun run() = fragment.submitPersonalData().result
}
