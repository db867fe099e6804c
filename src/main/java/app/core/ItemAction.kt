package app.core

/**
 * What a tap on a chat attachment asks for (ItemActionClickListener; the media rows also name it
 * MediaAction, MediaEvent and MediaFileState): load its media, download the file or stop the
 * download, open the file or the media, or load it again after a failure.
 */
enum class ItemAction {
    LOAD_MEDIA,
    DOWNLOAD,
    STOP_DOWNLOAD,
    OPEN_FILE,
    OPEN_MEDIA,
    RELOAD,
}
