package app.core

/**
 * Kotlin's string functions for the Java callers, under the argument order they use.
 */
object StringUtils2 {

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()

    /** The part after the last delimiter, or the whole text when there is none. */
    @JvmStatic
    fun substringAfterLast(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

    /**
     * The last index of other in text, or -1. flags is the caller's set of defaulted arguments
     * (start index and ignoreCase); with them the search runs from the end, case-sensitive.
     */
    @JvmStatic
    fun lastIndexOf(flags: Int, text: CharSequence, other: String): Int = text.lastIndexOf(other)
}
