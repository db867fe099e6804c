package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Downloads a chat row's file (its link must be valid) into the downloads folder; progress on the repository's FileDownloader. */
class DownloadFileUseCase(
    private val repository: FileUploader,
) {
    /** The repository, whose downloads (store) give the rows with their download state. */
    val stateHolder get() = repository

    fun execute(request: LoadState, scope: CoroutineScope) {
        scope.launch { repository.downloadFileManager.download(request) }
    }
}
