package core

/** A failure a screen shows: its own text, or else the message of the throwable behind it. */
data class ErrorState(
    val text: String? = null,
    val throwable: Throwable? = null,
)
