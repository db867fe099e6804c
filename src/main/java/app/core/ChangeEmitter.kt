/*
 * Wraps a ChangeSource so that collecting through it runs the source's emitChanges.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ChangeEmitter(
    private val source: ChangeSource
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        source.emitChanges()
    }
}
