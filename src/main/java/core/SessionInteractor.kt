package core

/**
 * The session of the cash desk over one source of the DI graph: the session repository, or
 * (kind 27) the partner check's use cases.
 */
class SessionInteractor @JvmOverloads constructor(
    val source: Any,
    val kind: Int = 0,
) {
    companion object {
        /** The interactor over no source. */
        @JvmField
        val DEFAULT = SessionInteractor(Unit)
    }
}
