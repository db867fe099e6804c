/*
 * Runs a stored suspend block on its stored receiver each time run is called.
 */
package app.core

class BlockCoroutine(
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) {
    suspend fun run(): Any? {
        return receiver.block()
    }
}
