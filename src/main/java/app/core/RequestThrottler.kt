package app.core

/**
 * Limits how often the chat tells the server that the cashier is typing: the view model sends on
 * [messageChannel] only when lastSentTime (ms) is old enough, and records the time it sent.
 */
class RequestThrottler(
    val messageChannel: FileUploader,
    private val idProvider: MessageIdProvider,
    private val messageInfo: WebSocketUserRegistry,
) {
    var lastSentTime = 0L
}
