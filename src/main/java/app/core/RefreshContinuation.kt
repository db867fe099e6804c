/*
 * Suspends only to call the chat fragment's observeMessages.
 */
package app.core

private suspend fun RefreshContinuation(fragment: ChatFragment) {
    fragment.observeMessages()
}
