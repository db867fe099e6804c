package app.core

    /**
     * Forwards event to events; being suspend, callers need a coroutine scope.
     */
    private suspend fun DownloadViewModel.emitEventCoroutine(event: LoadState){
        events.emit(event)
    }

/**
 * The coroutine body that emits message as the view model's event (MessageSendCoroutine launches
 * it in the view model's scope); the continuation is the completion it was built with, unused as
 * launch gives its own.
 */
class EmitEventCoroutine(
    private val viewModel: DownloadViewModel,
    private val message: LoadState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.emitEventCoroutine(message)
}
