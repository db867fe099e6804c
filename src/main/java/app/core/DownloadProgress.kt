package app.core

import java.io.File

/** One step of the update's download: percent done, the sizes as text, and the file once finished. */
class DownloadProgress(
    val progress: Int,
    val downloaded: String,
    val total: String,
    val isFinished: Boolean,
    val file: File,
)
