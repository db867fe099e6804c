package app.core

/**
 * Builds an API base URL from the two values the key store hands out: the source names the host
 * (with or without a scheme; https when none is given) and the key the API root on that host.
 */
object ApiAddress {
    @JvmStatic
    fun compose(key: String, source: String): String {
        val host = (if (source.contains("://")) source else "https://$source").trimEnd('/')
        val root = key.trim('/')
        // Retrofit wants a base URL that ends in '/', also for a bare host.
        return if (root.isEmpty()) "$host/" else "$host/$root/"
    }
}
