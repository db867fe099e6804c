/*
 * Collects the main view model's store flow and feeds each emission to a MessageStateCollector
 * built from the fragment and 0.
 */
package app.core

class ChatStateCollector(private val viewModel: ChatFragment) {
    suspend fun collectState() {
        ChatFragment.getMainViewModel(viewModel)
            .stateHolder
            .stateHolder
            .store
            .flow
            .collect(MessageStateCollector(viewModel, 0))
    }
}
