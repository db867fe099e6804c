/*
 * Turns one ApiEvent into a flow and emits all of it into the given collector. A Success carrying
 * a CashSettingsResult becomes either the source flow wrapped in a TransformedFlow, a plain
 * Success(true), or an ErrorResult3 built from the result's message and errorId. ErrorResult3 and
 * Empty events are passed on unchanged.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class EmitStateCollector(
    private val repository: LoginUseCase,
    private val source: Flow<Any?>
) {
    suspend fun collect(collector: FlowCollector<Any>, event: ApiEvent<*>) {
        val flow: Flow<Any> = when (event) {
            is Success -> {
                // The cast throws ClassCastException if a Success carries any other payload.
                val data = event.value as CashSettingsResult
                if (data.success) {
                    // A missing dataInfo or permiss counts as false, so the caller gets
                    // Success(true).
                    val go = data.dataInfo?.permiss?.checkLink == true
                    if (go) TransformedFlow(source, 9) as Flow<Any> else flowOf(Success(true))
                } else {
                    flowOf(ErrorResult3(message = data.message, code = data.errorId))
                }
            }
            is ErrorResult3 -> flowOf(event)
            is Empty -> flowOf(Empty)
        }
        // Suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
