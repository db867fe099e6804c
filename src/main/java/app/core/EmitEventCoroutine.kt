package app.core

    /**
     * Forwards event to events; being suspend, callers need a coroutine scope.
     */
    private suspend fun DownloadViewModel.emitEventCoroutine(event: LoadState){
        events.emit(event)
    }
