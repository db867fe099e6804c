package app.core

// More names the flows use for ApiEvent's states (see ApiEvent.kt): the loading step (also before the request), the result
// and the failure that carries its cause.
typealias LoadingResult = ApiEvent.Empty
typealias Loading = ApiEvent.Empty
typealias NotStarted = ApiEvent.Empty
typealias SuccessResult<T> = ApiEvent.Success<T>
typealias SuccessState<T> = ApiEvent.Success<T>
typealias Failure = ApiEvent.ErrorResult

// A failure's text and cause under the names the location screen's error step reads them.
val ApiEvent.ErrorResult.errorMessage: String? get() = message
val ApiEvent.ErrorResult.cause: Throwable? get() = exception
