/*
 * Runs the chat fragment's status observation inside a coroutine.
 */
package app.core

private suspend fun ChatFragment.pollCoroutine(){
    observeStatus()
}
