/*
 * Hands the upload use case's loaded flow to a fragment-bound FlowDispatcher.
 */
package app.core

suspend fun BaseNavFragment.collectFlow() {
    val flow = createDialog().uploadUseCase.loadFlow()
    flow.collect(FlowDispatcher(this, 0))
}
