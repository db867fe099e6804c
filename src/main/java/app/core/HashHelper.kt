package app.core

/**
 * One step of a data class hash over a nullable string: the hash so far plus the string's hash
 * (0 for null), times the multiplier. Equal fields give equal hashes, as equals requires.
 */
object HashHelper {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
