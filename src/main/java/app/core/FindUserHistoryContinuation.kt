/*
 * Collects the user data stream for the view model's player and shows each emitted value as the
 * user history.
 */
package app.core

import com.lorrabex.deposite.presentation.finduser.FindUserFragment

private suspend fun FindUserHistoryContinuation(fragment: FindUserFragment) = fragment.viewModel.let { viewModel ->
    val prefs = viewModel.eposRepositoryHolder.getUserData(viewModel.player?.id.toString())
    prefs.collect {
        fragment.showUserHistory(it)
    }
}
