package app.core

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val mapper: ValueMapper,
    // Identifies the call site; every value behaves the same.
    val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every upstream value must be a MappableValue; null or any other type throws.
        downstream.emit((value as MappableValue).mapWith(mapper))
    }
}
