package app.core

import com.lorrabex.base.domain.language.model.LanguageCode

/** One row of the language list: the name in the app's language, the native name, and the choice. */
class LanguageItem(
    @JvmField val languageCode: LanguageCode,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val selected: Boolean,
)
