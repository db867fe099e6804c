/*
 * Passes every event from the view model's event stream to fragment.handleEvent.
 */
package app.core

import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment

private suspend fun LimitHistoryObserveContinuation(fragment: LimitHistoryFragment) = fragment.viewModel.let {
    it.eventsFlow.collect { event ->
        fragment.handleEvent(event)
    }
}
