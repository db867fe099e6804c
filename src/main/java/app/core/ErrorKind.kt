package app.core

/**
 * Why the player id typed on the find-user screen was refused before any request was made.
 */
enum class ErrorKind {
    ONLY_NUMBERS,
    REQUIRED,
    TOO_LONG;

    companion object {
        /**
         * Longest id accepted: 18 digits always fit a Long, so the lookup can send it as a number.
         */
        const val MAX_ID_LENGTH = 18

        /**
         * Null when the id can be searched; otherwise the first rule it breaks (blank, too long,
         * not only digits).
         */
        @JvmStatic
        fun checkPlayerId(text: String?): ErrorKind? {
            val id = text?.trim().orEmpty()
            return when {
                id.isEmpty() -> REQUIRED
                id.length > MAX_ID_LENGTH -> TOO_LONG
                !id.all { it in '0'..'9' } -> ONLY_NUMBERS
                else -> null
            }
        }
    }
}
