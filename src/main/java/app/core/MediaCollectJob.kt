/*
 * Collects the chat view model's message flow, fed by the main view model's download source, into
 * a MessageStateCollector in mode 10.
 */
package app.core

class MediaCollectJob(private val fragment: ChatFragment) {

    suspend fun run() {
        val mediaViewModel = fragment.getMainViewModel()
        val chatViewModel = fragment.getChatViewModel()
        chatViewModel
            .observeMessages(mediaViewModel.downloadSource)
            .collect(MessageStateCollector(fragment, 10))
    }
}
