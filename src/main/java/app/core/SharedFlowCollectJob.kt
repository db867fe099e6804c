/*
 * Collects the media link use case's events into a FlowDispatcher for the download view model.
 */
package app.core

suspend fun SharedFlowCollectJob(viewModelHolder: DownloadViewModel) {
    val events = viewModelHolder.mediaLinkUseCase.events
    events.collect(FlowDispatcher(viewModelHolder, 23))
}
