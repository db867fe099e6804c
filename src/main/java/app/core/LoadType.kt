package app.core

/**
 * What a chat row shows: a text, picture/video or file message of the cashier (USER*) or of the
 * operator (OPERATOR*), or a placeholder row while the history loads (LOAD_*).
 */
enum class LoadType {
    USER,
    USER_MEDIA,
    USER_FILE,
    OPERATOR,
    OPERATOR_MEDIA,
    OPERATOR_FILE,
    LOAD_USER,
    LOAD_OPERATOR,
}
