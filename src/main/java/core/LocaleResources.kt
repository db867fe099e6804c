package core

import app.core.LanguageItem
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.base.domain.language.model.LanguageCode

/**
 * The languages the app offers, named in the current language (its localized resources) and in
 * their own, the saved one selected; and the switch to another one.
 */
class LocaleResources(private val helper: LanguageHelper) {

    fun languageItems(): List<LanguageItem> {
        val current = helper.language
        val resources = helper.localizedContext.resources
        return LanguageCode.entries.map { code ->
            LanguageItem(code, resources.getString(code.nameRes), code.nativeName, code == current)
        }
    }

    fun setLanguage(code: LanguageCode) {
        helper.setLanguage(code)
    }
}
