package app.core

/** One state of a screen's data: its status, the data to show, and the message of an error. */
data class ScreenState<out T>(
    val status: ViewModelStatus,
    val data: T,
    val message: ScreenMessage = ScreenMessage.Text(null),
) {
    companion object {
        fun <T> loading(data: T) = ScreenState(ViewModelStatus.LOADING, data)
        fun <T> success(data: T) = ScreenState(ViewModelStatus.SUCCESS, data)
        fun <T> error(data: T, message: String?) = ScreenState(ViewModelStatus.ERROR, data, ScreenMessage.Text(message))
    }
}
