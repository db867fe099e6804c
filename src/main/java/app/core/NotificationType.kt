package app.core

/**
 * The kind of message a snackbar shows; SnackbarHelper picks its icon from it (a check circle for
 * SUCCESS, a close circle for ERROR).
 */
enum class NotificationType {
    SUCCESS,
    ERROR,
}
