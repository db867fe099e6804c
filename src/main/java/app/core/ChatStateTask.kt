/*
 * Delegates one suspending invocation to the fragment's distinct-state observation.
 */
package app.core

class ChatStateTask(
    private val fragment: ChatFragment,
) {
    suspend operator fun invoke() {
        fragment.observeDistinctState()
    }
}
