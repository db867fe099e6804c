package core

/** A request the server answered with a refusal; response is the answer's error body. */
data class ServerError<T>(val response: T)
