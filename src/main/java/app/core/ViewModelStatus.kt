package app.core

/** Where a screen's request stands: running, done with data, or failed with a message. */
enum class ViewModelStatus {
    LOADING,
    SUCCESS,
    ERROR,
}
