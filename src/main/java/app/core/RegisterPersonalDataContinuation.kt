/*
 * Submits the fragment's personal data and returns the submission's value.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

private suspend fun RegisterPersonalDataFragment.registerPersonalData(): Any? {
    return submitPersonalData().value
}
