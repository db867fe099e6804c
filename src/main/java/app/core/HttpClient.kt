package app.core

/**
 * The HTTP client the API services run on (OkHttp's).
 */
typealias HttpClient = okhttp3.OkHttpClient
