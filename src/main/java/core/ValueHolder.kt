package core

/**
 * What the DI hands a view model as one argument built from up to two parts (a repository, its
 * mapper, the prefs or a use case), or from a number alone.
 */
class ValueHolder @JvmOverloads constructor(
    val first: Any? = null,
    val second: Any? = null,
) {
    companion object {
        /** The holder of nothing. */
        @JvmField
        val EMPTY = ValueHolder()
    }
}
