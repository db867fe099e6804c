package app.core

/**
 * A raw HTTP body (OkHttp's), for calls whose reply is not parsed into a model.
 */
typealias HttpResponseBody = okhttp3.ResponseBody
