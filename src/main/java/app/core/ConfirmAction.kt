package app.core

/**
 * What a screen shows for one step of an operation, mapped from the ApiEvent of its request:
 * ConfirmActionCancel while the request runs, ConfirmActionRetry with the value once it
 * succeeded, ErrorResult (ErrorResult.java, with the reason in errorType) when it failed.
 * Open rather than sealed, since ErrorResult is a Java class.
 */
abstract class ConfirmAction<out T> {

    data class ConfirmActionRetry<out T>(@JvmField val value: T) : ConfirmAction<T>()

    data object ConfirmActionCancel : ConfirmAction<Nothing>()
}

typealias ConfirmActionRetry<T> = ConfirmAction.ConfirmActionRetry<T>
typealias ConfirmActionCancel = ConfirmAction.ConfirmActionCancel

/**
 * The ApiEvent steps that need no mapping of their own: Empty is the request running, an error
 * keeps its cause, text and code and gets errorType (or, when null, the ErrorType of its code).
 */
object ConfirmActionMapper {

    @JvmStatic
    fun <T> fromEvent(event: ApiEvent<*>, errorType: Enum<*>?): ConfirmAction<T> = when (event) {
        is ApiEvent.Success -> ConfirmActionRetry(@Suppress("UNCHECKED_CAST") (event.value as T))
        is ApiEvent.Empty -> ConfirmActionCancel
        is ApiEvent.ErrorResult -> ErrorResult(
            event.exception,
            event.message,
            event.code,
            errorType ?: event.code?.let { ErrorType.byCode[it] } ?: ErrorType.API,
        )
    }
}
