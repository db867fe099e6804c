/*
 * Emits a new count after a short wait whenever the source's label changes.
 */
package app.core

import kotlinx.coroutines.delay

class DelayedIntEmitter(
    private val source: LoadState?,
    private val stateHolder: ChatViewModel
) {
    suspend operator fun invoke() {
        val s = source ?: return
        if (s.isEmpty()) return
        if (s.label == stateHolder.currentIndex) {
            return
        }
        // Stored before the delay, so a call with the same label during the 300 ms wait returns
        // early.
        stateHolder.currentIndex = s.label
        delay(300)
        stateHolder.pendingIndex++
        stateHolder.mutableState.emit(stateHolder.pendingIndex)
    }
}
