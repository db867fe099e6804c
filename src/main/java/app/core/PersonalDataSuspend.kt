/*
 * Suspend entry point that runs the fragment's saveModel from coroutine code.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

suspend fun RegisterPersonalDataFragment.savePersonalData() {
    this.saveModel()
}
