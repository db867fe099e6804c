package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow passed on value by value with the step its kind adds. 5: the player lookup of the
 * find-user screen; the player found is kept as the view model's current player.
 */
class TransformedFlow(
    private val upstream: Flow<*>,
    private val owner: Any?,
    private val kind: Int,
) : Flow<Any?> {

    constructor(upstream: Flow<*>, kind: Int) : this(upstream, null, kind)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> {
                val viewModel = owner as DepositViewModel
                upstream.collect { value ->
                    if (value is ConfirmActionRetry<*>) viewModel.player = value.value as ModelResult
                    collector.emit(value)
                }
            }
            else -> throw IllegalArgumentException("TransformedFlow has no step of kind $kind")
        }
    }
}
