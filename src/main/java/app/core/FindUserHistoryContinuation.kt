package app.core

import com.lorrabex.deposite.presentation.finduser.FindUserFragment

private suspend fun FindUserHistoryContinuation(fragment: FindUserFragment) = fragment.viewModel.let { viewModel ->
    val prefs = viewModel.userPrefs.getUserData(viewModel.balance?.id.toString())
    prefs.collect {
        fragment.showUserHistory(it)
    }
}
