/*
 * Runs retryHelper's retry with tFlag set. Any thrown error becomes a RetryError with the current
 * retry count, and the result is wrapped with true.
 */
package app.core

class RetryingCallContinuation(
    private val retryHelper: RetryHelper
) {

    suspend operator fun invoke(): BooleanHolder {
        val result = try {
            retryHelper.suspendAndRetryWhen(tFlag = true)
        } catch (e: Throwable) {
            RetryResult.RetryError(e, retryHelper.retryCounter().currentCount())
        }

        return BooleanHolder(result, true)
    }
}
