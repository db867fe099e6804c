package app.core

/** A chat file being downloaded: progress in percent and the "done / total" size text. */
class ProgressState(@JvmField val progress: Int, @JvmField val text: String) : DownloadState()
