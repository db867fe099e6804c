package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Downloads a chat row's file (its link must be valid) into the downloads folder; progress on the repository's FileDownloader. */
class DownloadFileUseCase(
    private val repository: FileUploader,
) {
    fun execute(request: LoadState, scope: CoroutineScope) {
        scope.launch { repository.downloadFileManager.download(request) }
    }
}
