package app.core

    /**
     * Forwards event to downloadState; being suspend, callers need a coroutine scope.
     */
    private suspend fun DownloadViewModel.emitEventCoroutine(event: LoadState){
        downloadState.emit(event)
    }
