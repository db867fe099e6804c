/*
 * Keeps collecting the chat view model's state until cancelled.
 */
package app.core

class CollectAndFail(
    private val viewModel: ChatFragment
) {
    /**
     * Declared Nothing because this collection never returns normally.
     */
    suspend operator fun invoke(): Nothing {
        viewModel.getChatViewModel().state.collect(MessageStateCollector(viewModel, 2))
    }
}
