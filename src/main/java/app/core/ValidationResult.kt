package app.core

import com.lorrabex.base.R

/**
 * Outcome of a log-in form check (InputValidator). messageRes is the text shown under the field,
 * null for OK.
 */
enum class ValidationResult(@JvmField val messageRes: Int?) {
    OK(null),
    LOGIN_EMPTY(R.string.error_empty_field),
    LOGIN_TOO_LONG(R.string.error_too_long),
    LOGIN_TOO_SHORT(R.string.error_too_short),
    LOGIN_INVALID_FORMAT(R.string.error_invalid_format),
    PASSWORD_EMPTY(R.string.error_empty_field),
    PASSWORD_TOO_LONG(R.string.error_too_long),
    PASSWORD_TOO_SHORT(R.string.error_too_short),
    PASSWORD_INVALID_FORMAT(R.string.error_invalid_format),
    CASH_NUMBER_EMPTY(R.string.error_empty_field),
    CASH_NUMBER_TOO_LONG(R.string.error_too_long),
    CASH_NUMBER_TOO_SHORT(R.string.error_too_short),
    CASH_NUMBER_INVALID_FORMAT(R.string.error_invalid_format),
}
