/*
 * Resumes a dispatched continuation. run() reads the state from i(), turns it into a cancellation,
 * a failure or a value, and resumes the continuation once. The resume is bracketed by Az0.I before
 * it and Az0.E in a finally block. Subclasses supply d() and i() and may override c(), e() and f()
 * to read the state. Because run() is final, this order stays fixed. Errors thrown by this
 * machinery go to Az0.x together with the continuation's context.
 */
package app.core

import app.core.An0
import app.core.Az0
import app.core.Cz0
import app.core.r2
import app.core.tm
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * d is passed to Cz0.r, which decides whether the job's cancellation is checked before resuming.
 */
abstract class DispatchedTask<in T>(
    @JvmField var d: Int
) : An0(0L, false) {

    abstract fun d(): Continuation<T>

    /**
     * Called when the job of the context was no longer active at dispatch time.
     */
    open fun c(cause: CancellationException) {}

    /**
     * A FailedState yields its cause; any other state yields null, which run() treats as a value
     * to resume with.
     */
    open fun e(state: Any?): Throwable? = (state as? FailedState)?.cause

    /**
     * Under erasure this cast is unchecked, so a mismatched state is not caught at this point.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <R> f(state: Any?): R = state as R

    abstract fun i(): Any?

    @OptIn(InternalCoroutinesApi::class)
    final override fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = d() as DispatchedContinuation<T>
            val continuation = delegate.f
            val countOrElement = delegate.i
            val context = continuation.context
            // r2.H is called only when oldValue differs from Az0.c; its result decides in the
            // finally block whether Az0.E gets oldValue back.
            val oldValue = Az0.I(context, countOrElement)
            val undispatchedCompletion =
                if (oldValue !== Az0.c) r2.H(continuation, context, oldValue) else null
            try {
                val jobContext = continuation.context
                val state = i()
                val cause: Throwable? = e(state)
                // Job cancellation is only checked when no exception is set yet
                val job =
                    if (cause == null && Cz0.r(d))
                        jobContext[Job]
                    else null
                // An inactive job takes precedence over the state: c() receives the cancellation
                // exception first, then the continuation fails with that same exception.
                if (job != null && !job.isActive) {
                    val cancellationException = job.getCancellationException()
                    c(cancellationException)
                    continuation.resumeWith(Result.failure(cancellationException))
                } else if (cause != null) {
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    continuation.resume(f(state))
                }
            } finally {
                // This runs even if resuming threw, restoring oldValue when there is no
                // undispatchedCompletion or when its B() returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.B()) {
                    Az0.E(context, oldValue)
                }
            }
        } catch (e: TaskException) {
            Az0.x(e.cause, d().context)
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }

    /**
     * Wraps the throwable in a tm whose message names this task, then passes it to Az0.x with the
     * context of d().
     */
    fun handleFatalException(exception: Throwable) {
        val reason = tm(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        Az0.x(reason, d().context)
    }
}
