/*
 * Returns an existing Failure state as is; otherwise runs process, yielding finish(false) or
 * ErrorResult(-1).
 */
package app.core

internal suspend fun Processor.safeCall(): ProcessResult<*> =
    if (state.current() is State.Context.Failure) state.current()
    else kotlin.runCatching { process() }.fold(
        onSuccess = { finish(false) },
        onFailure = { ErrorResult(it, -1) }
    )
