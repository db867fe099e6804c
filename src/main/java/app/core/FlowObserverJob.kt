/*
 * Suspends while collecting the chat's media link flow into a MessageStateCollector.
 */
package app.core

class FlowObserverJob(private val chatFragment: ChatFragment) {

    suspend fun run() {
        chatFragment.chatViewModel.mediaLinkUseCase.flow.collect(MessageStateCollector(chatFragment, 6))
    }
}
