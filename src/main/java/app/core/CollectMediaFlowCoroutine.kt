/*
 * Collects the repository's observe() flow into a FlowDispatcher for the owner, tagged 3.
 */
package app.core

class CollectMediaFlowCoroutine(
    private val owner: CollectOwner
)  {

    suspend fun collect() {
        owner.holder.repository.observe().collect(FlowDispatcher(owner, 3))
    }
}
