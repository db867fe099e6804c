package app.core

import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler

/** Texts of failed requests for the user, translated. */
class ValidationMessages(private val translate: TranslateStingHandler) {

    /** The error's own text when it has one; otherwise, and without an error, the empty-answer text. */
    suspend fun formatMessage(error: ErrorResult3?): String {
        val text = error?.message ?: error?.exception?.message
        return if (text.isNullOrBlank()) translate.getString(R.string.error_empty_answer) else text
    }
}
