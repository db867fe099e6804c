package app.core

/**
 * Something that tells where an API is reached.
 */
interface ApiPointSource {
    fun getBaseUrl(): String
}
