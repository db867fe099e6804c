/*
 * After 5000 ms, clears the owner's busy flag and processes the next item.
 */
package app.core

suspend fun run(owner: QueueProcessor) {
    kotlinx.coroutines.delay(5000)
    owner.busy = false
    owner.processNext()
}
