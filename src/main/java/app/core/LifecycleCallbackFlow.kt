/*
 * Used as a callbackFlow producer, it collects flow into the channel scope through
 * CollectUtil.repeatOnState at STARTED, then closes that scope with no cause.
 */
package app.core

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCallbackFlow(
    private val lifecycle: Lifecycle,
    private val flow: Flow<*>
) : suspend (CompositeListener) -> Unit {

    override suspend fun invoke(scope: CompositeListener) {
        val job = FlowCollectJob(flow, scope)
        CollectUtil.repeatOnState(lifecycle, CollectStart.STARTED, job)
        scope.close(null)
    }
}
