/*
 * Loads a result from SecurityPreferences and wraps it, or any caught error, in a BooleanHolder
 * whose canRetry copies isForced.
 */
package app.core

class RetryAction(
    private val securityPreferences: SecurityPreferences,
    private val retryDelayMillis: Int
) {
    suspend fun run(isForced: Boolean): BooleanHolder {
        return try {
            BooleanHolder(
                value = securityPreferences.loadResult(isForced),
                canRetry = isForced
            )
        } catch (throwable: Throwable) {
            BooleanHolder(
                value = ErrorResult(
                    error = throwable,
                    retryMillis = if (isForced) securityPreferences.retryPolicy().nextDelay() else retryDelayMillis
                ),
                canRetry = isForced
            )
        }
    }
}
