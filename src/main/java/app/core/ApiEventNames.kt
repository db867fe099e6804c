package app.core

// More names the flows use for ApiEvent's states (see ApiEvent.kt): the loading step (also before the request), the result
// and the failure that carries its cause.
typealias LoadingResult = ApiEvent.Empty
typealias Loading = ApiEvent.Empty
typealias NotStarted = ApiEvent.Empty
typealias SuccessResult<T> = ApiEvent.Success<T>
typealias SuccessState<T> = ApiEvent.Success<T>
typealias Failure = ApiEvent.ErrorResult
