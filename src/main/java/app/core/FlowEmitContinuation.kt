/*
 * Coroutine body for a filter change; invoke awaits emit, so the coroutine completes only after
 * the emission returns.
 */
package app.core

import app.core.FilterType as Filter
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/** Coroutine body that emits [value] into [MediaViewModel.filterState]. */
class FlowEmitContinuation(
    @JvmField val source: MediaViewModel,
    @JvmField val value: Filter,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        source.filterState.emit(value)
    }
}
