package app.core

/**
 * Why a request is refused on the device, before or after it is sent: the text to show, and the
 * string resource that says it in the app's language where there is one.
 */
class ErrorCode(message: String, @JvmField val messageRes: Int? = null) : Exception(message) {
    companion object {
        /** The cash number is not a number. */
        @JvmField
        val CASH_NUMBER_INVALID_FORMAT = ErrorCode("Invalid cash number", ValidationResult.CASH_NUMBER_INVALID_FORMAT.messageRes)

        /** The player found has no token to act for. */
        @JvmField
        val USER_INCORRECT = ErrorCode("The player could not be read")

        /** The device keeps the session of another cashier or of another cash desk. */
        fun accountMismatch() = ErrorCode("This device is signed in to another cashier or cash desk")
    }
}
