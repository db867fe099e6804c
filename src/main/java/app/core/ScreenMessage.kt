package app.core

import com.lorrabex.base.domain.language.TranslateStingHandler

/**
 * Text for the user: either as it came (a server message) or a string resource translated when
 * shown.
 */
sealed class ScreenMessage {
    data class Text(val text: String?) : ScreenMessage()
    data class Resource(val resId: Int) : ScreenMessage()

    suspend fun asString(translate: TranslateStingHandler): String = when (this) {
        is Text -> text.orEmpty()
        is Resource -> translate.getString(resId)
    }
}
