/*
 * Suspends on the fragment's saveModel and returns its result.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

suspend fun RegisterPersonalDataFragment.registerPersonalDataJob() = saveModel()
