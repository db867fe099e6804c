package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** The repeat's lifecycle, the state it runs [block] in, and the block. */
class LifecycleRepeatCoroutine(
    val lifecycle: Lifecycle,
    val state: Lifecycle.State,
    val block: suspend CoroutineScope.() -> Unit,
)

/**
 * Runs the given [block] in [scope] while the [Lifecycle]
 * is at least in [state] state, cancels it when the lifecycle falls below [state]
 * and returns once the lifecycle is destroyed.
 */
suspend fun LifecycleRepeatCoroutine.run(scope: CoroutineScope) = withContext(Dispatchers.Main.immediate) {
    // A destroyed lifecycle sends no more events, so without this the suspension would never
    // resume.
    if (lifecycle.currentState === Lifecycle.State.DESTROYED) return@withContext
    var launchedJob: Job? = null
    var observer: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startEvent = Lifecycle.Event.upTo(state)
            val cancelEvent = Lifecycle.Event.downFrom(state)
            val eventObserver = LifecycleEventObserver { _, event ->
                if (event == startEvent) {
                    launchedJob = scope.launch(block = block)
                    return@LifecycleEventObserver
                }
                if (event == cancelEvent) {
                    launchedJob?.cancel()
                    launchedJob = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cont.resume(Unit)
                }
            }
            observer = eventObserver
            // addObserver replays the missed up events, so block starts at once when already at
            // state.
            lifecycle.addObserver(eventObserver)
        }
    } finally {
        // The job belongs to scope, not this coroutine, so it is cancelled here on return or
        // cancellation.
        launchedJob?.cancel()
        observer?.let { lifecycle.removeObserver(it) }
    }
}
