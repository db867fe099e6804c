package app.core

import androidx.annotation.StringRes
import com.lorrabex.base.R

/**
 * Kinds of failed requests, with the status code reported for them and the text shown when the
 * server sends none. NULL_DATA is a reply without a body.
 */
enum class ApiErrorType(val statusCode: Int, @StringRes val messageResId: Int) {
    BAD_REQUEST(400, R.string.error_bad_request),
    TOO_MANY_REQUESTS(429, R.string.error_too_many_request),
    NULL_DATA(1, R.string.empty_exception),
    UNKNOWN(-1, R.string.error_unknown_exception);

    companion object {
        /**
         * The kinds that come from an HTTP status, by that status.
         */
        val byCode: Map<Int, ApiErrorType> = listOf(BAD_REQUEST, TOO_MANY_REQUESTS).associateBy { it.statusCode }
    }
}
