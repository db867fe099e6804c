package app.core

/**
 * One step of a network request as the data layer emits it: Empty while the request runs, then
 * either Success with the parsed body or ErrorResult. Fields are plain JVM fields, so the Java
 * collectors read value and message directly.
 */
sealed class ApiEvent<out T> {

    data class Success<out T>(@JvmField val value: T) : ApiEvent<T>(), LoadMoreAction.OnRetry

    /**
     * exception is the cause when there is one; message is the text to show (the server's or a
     * local one) and code the HTTP or server error id.
     */
    data class ErrorResult(
        @JvmField val exception: Throwable? = null,
        @JvmField val message: String? = null,
        @JvmField val code: Int? = null,
    ) : ApiEvent<Nothing>(), LoadMoreAction.OnScrollToMessage {
        /** The cause, under the name the screens and the activity's error toast read it by. */
        val throwable: Throwable? get() = exception
    }

    /**
     * The request has started and no result is there yet.
     */
    data object Empty : ApiEvent<Nothing>(), LoadMoreAction.OnRefresh
}

// Other names the code uses for the same events. Java sees only the nested classes
// (ApiEvent.Success, ApiEvent.ErrorResult, ApiEvent.Empty.INSTANCE). In an exhaustive when, write
// `is Empty` or `ApiEvent.Empty`: the alias used as a bare value does not count.
typealias OneTimeNetworkEvent<T> = ApiEvent<T>
typealias Success<T> = ApiEvent.Success<T>
typealias ErrorResult3 = ApiEvent.ErrorResult
typealias ApiError = ApiEvent.ErrorResult
typealias Empty = ApiEvent.Empty
