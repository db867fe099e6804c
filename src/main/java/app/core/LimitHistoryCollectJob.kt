/*
 * Collects the view model's limit history into the fragment's collector, and collectLatest cancels
 * any handling that is still running when a newer value arrives.
 */
package app.core

import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun LimitHistoryCollectJob(fragment: LimitHistoryFragment) {
    val viewModel = fragment.viewModel
    val collector = LimitHistoryCollector(fragment)
    viewModel.limitHistory.collectLatest(collector::collect)
}
