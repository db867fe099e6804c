/*
 * Sends value to viewModel.events, suspending as long as emit does.
 */
package app.core

private suspend fun SharedFlowEmitContinuation(viewModel: DownloadViewModel, value: Boolean) { viewModel.events.emit(value) }
