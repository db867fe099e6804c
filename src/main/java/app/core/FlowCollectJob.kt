/*
 * Collects the given flow into a FlowDispatcher bound to this listener.
 */
package app.core

import kotlinx.coroutines.flow.Flow

suspend fun CompositeListener.flowCollectJob(flow: Flow<Any?>) = flow.collect(FlowDispatcher(this, 6))
