/*
 * Runs a stored suspend function on its tagged input's payload.
 */
package app.core

class ProcessingSuspendLambda(
    private val source: suspend (Any?) -> Any?,
    private val input: TaggedValue
) {
    suspend fun process(): Any? = source(input.payload)
}
