/*
 * Restarts a download: cancels and forgets any running task for the item's id, deletes its file
 * when a path exists, then loads the item again with a new DownloadListener.
 */
package app.core

import java.io.File

class DeleteFileContinuation(
    @JvmField val downloadViewModel: DownloadViewModel,
    @JvmField val loadState: LoadState,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val repository = downloadViewModel.repository
        val yu = repository.source.fileDownloader
        val cacheMap = yu.cacheMap
        val d1 = loadState
        // Cancel a running download of this item and drop its cached file
        val task = cacheMap[d1.id]
        var file: File? = null
        task?.cancel(null)
        cacheMap.remove(d1.id)
        val s = FileDownloader.pathOf(d1)
        // A null path skips the delete but still reloads.
        if (s != null) {
            file = FileDownloader.fileOf(s)
        }
        file?.delete()
        yu.load(d1, DownloadListener())
    }
}
