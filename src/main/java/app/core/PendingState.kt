package app.core

/** The download state of a chat file waiting to start (for instance for its link). */
class PendingState : DownloadState()
