package app.core

/** The shapes ContactValidator checks the contact fields against. */
object ContactPatterns {
    /** local@domain.tld, no spaces, a dot-separated domain ending in two or more letters. */
    @JvmField
    val EMAIL = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}$")

    /** Digits only, 4 to 15 of them (E.164 without the plus). */
    @JvmField
    val PHONE = Regex("^[0-9]{4,15}$")

    /** The characters a Telegram nickname may hold, with or without the leading @. */
    @JvmField
    val TELEGRAM_CHARS = Regex("^@?[A-Za-z0-9_]+$")

    /** A nickname starts with a letter, has no double or trailing underscore. */
    @JvmField
    val TELEGRAM = Regex("^@?[A-Za-z](?:[A-Za-z0-9]|_(?!_))*[A-Za-z0-9]$")
}
