/*
 * Collects the fragment's view-model state flow, handing each state to ProfileCollector; it never
 * returns normally.
 */
package app.core

import com.lorrabex.office.presentation.CashierProfileFragment

class CashierProfileObserver(private val fragment: CashierProfileFragment) {
    suspend fun observe(): Nothing {
        fragment.viewModel.stateFlow.collect(ProfileCollector)
    }
}
