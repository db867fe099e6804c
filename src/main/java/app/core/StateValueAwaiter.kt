/*
 * Calls refresh on the fragment's current view state after casting it to ListViewState.
 */
package app.core

class StateValueAwaiter(
    private val viewModel: NotificationsFragment2
) {
    suspend fun await() {
        (viewModel.viewModelDelegate.value as ListViewState).refresh()
    }
}
