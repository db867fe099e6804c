package app.core

import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler

/**
 * Text shown for the outcome of a request: the server's own message when it gave one, otherwise
 * a translated text for the kind of failure.
 */
class ErrorMessageMapper(val translator: TranslateStingHandler) {

    data class ErrorMessage(val type: Enum<*>, val message: String)

    suspend fun resolveErrorMessage(type: Enum<*>, message: String?): ErrorMessage {
        if (!message.isNullOrBlank()) return ErrorMessage(type, message)
        val text = when (type) {
            DepositRequest.OK, ErrorType.OK -> ""
            ErrorType.PLAYER_NOT_FOUND -> translator.getString(R.string.player_not_found)
            ErrorType.ENTER_ID_WEBUSER -> translator.getString(R.string.enter_id_webuser)
            else -> translator.getString(R.string.error_unknown_exception)
        }
        return ErrorMessage(type, text)
    }

    /** A deposit's outcome as the deposit dialog shows it: a connection failure (flag) in a snackbar, a refusal under the sum. */
    data class DepositState(val flag: Boolean, val message: String)

    suspend fun fetchDepositState(type: DepositRequest, message: String?) =
        DepositState(type == DepositRequest.CONNECTION, resolveErrorMessage(type, message).message)
}
