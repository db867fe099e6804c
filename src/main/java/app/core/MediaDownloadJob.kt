package app.core

/** Downloads one media file of [item] from [url] into the file at [filePath]. */
class MediaDownloadJob(
    private val downloader: MediaDownloader,
    private val item: LoadState,
    private val url: String,
    private val filePath: String
) {

    /**
     * Progress is reset to 0 before the request. The cache entry is removed only after the file is
     * written, so an exception leaves it in place.
     */
    suspend fun run() {
        downloader.emitUpdate(item, ProgressState(0, ""))
        val body = downloader.api.getService().downloadFile(url)
        downloader.downloadToFile(body, item, downloader.getDownloadFile(filePath))
        downloader.cacheMap.remove(item.id)
    }
}
