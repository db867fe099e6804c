/*
 * Collects the owner's data flow into a FlowDispatcher built from the owner and 21.
 */
package app.core

class CollectionJob(
    private val owner: ViewModelOwner,
) {
    suspend fun run() {
        owner.dataFlow.collect(FlowDispatcher(owner, 21))
    }
}
