/*
 * Collects the history fragment's view-model results into a HistoryStateCollector, suspending
 * until that flow completes.
 */
package app.core

import com.lorrabex.history.presentation.HistoryFragment

class HistoryCollectLambda(private val fragment: HistoryFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.results.collect(
            HistoryStateCollector(fragment, 0)
        )
    }
}
