package app.core

import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun LimitHistoryCollectJob(fragment: LimitHistoryFragment) {
    val viewModel = fragment.getViewModel()
    val collector = LimitHistoryCollector(fragment, null)
    // A newer history value cancels the collector's work on the older one.
    viewModel.limitHistory.collectLatest(collector)
}
