/*
 * Collects the finance operations flow, optionally forcing a refresh, into an OfficeStateCollector
 * given the value 4.
 */
package app.core

import com.lorrabex.office.presentation.OfficeFragment

class OfficeFlowCollector(private val fragment: OfficeFragment, private val forceRefresh: Boolean) {

    suspend fun collect() {
        fragment.financeViewModel.observeOperations(forceRefresh)
            .collect(OfficeStateCollector(fragment, 4))
    }
}
