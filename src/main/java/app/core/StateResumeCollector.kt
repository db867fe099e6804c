package app.core

/**
 * Yields the Job children held in the owner's state, in list order.
 */
internal suspend fun StateResumeCollector(owner: JobStateOwner, collector: YieldScope){
    val state = owner.state
    // A single child handle yields just that one child.
    if (state is ChildHandleEntry)
        collector.yieldItem(state.child)
    else if (state is IncompleteJobState)
        // A null node list yields nothing.
        state.nodeList()?.let { list ->
            // Walk the node list from the first node back to its head
            var node = ListNode.NEXT.get(list) as ListNode
            // The list is circular, so the walk ends when it reaches the head again.
            while (node != list) {
                if (node is ChildHandleEntry) {
                    collector.yieldItem(node.child)
                }

                node = node.next()
            }
        }
}
