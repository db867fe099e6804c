/*
 * Resumable callback that carries a coroutine context and takes the Result to continue with.
 */
package app.core

import kotlin.coroutines.CoroutineContext

public interface Continuation<in T> {

    public val context: CoroutineContext

    public fun resumeWith(result: Result<T>)
}
