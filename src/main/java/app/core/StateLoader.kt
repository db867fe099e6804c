/*
 * With forceRefresh, starts loadData in the view model's scope without waiting; otherwise
 * publishes the repository's latest state directly.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun load(forceRefresh: Boolean, owner: StateViewModel) {
    if (forceRefresh) {
        owner.viewModelScope.launch { owner.loadData() }
    } else {
        owner.mutableState.value = owner.repository.getLatestState()
    }
}
