/*
 * Keeps the chosen app language in CashierPrefs and applies it to the default locale and the
 * context's resources. Reads pass through savedLanguage, which falls back to the device language
 * when nothing is stored, and then through checkIsDuplicateLanguage. setLanguage and
 * setSavedLanguage both apply the result through updateAppLanguage, while localizedContext only
 * builds a separate context.
 */
package com.lorrabex.base.domain.language

import android.content.Context
import android.content.res.Configuration
import app.core.CashierPrefs
import com.lorrabex.base.domain.language.model.LanguageCode
import com.lorrabex.base.domain.language.model.LanguageWithDefaultModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale

class LanguageHelper(
    @ApplicationContext private val context: Context,
    private val pref: CashierPrefs
) {

    val language: LanguageCode
        get() = checkIsDuplicateLanguage(savedLanguage)

    val localizedContext: Context
        get() {
            val localeCode = pref.appLanguage
            // Parses the stored value as a language tag, unlike savedLanguage, which passes it to
            // the Locale constructor.
            val locale = if (localeCode.isEmpty()) Locale.getDefault() else Locale.forLanguageTag(
                localeCode
            )
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            return context.createConfigurationContext(config)
        }

    fun setLanguage(languageCodeParam: LanguageCode) {
        // Stores only the locale's language part and resets timeUpdateLanguage to zero.
        checkIsDuplicateLanguage(languageCodeParam).also { languageCode ->
            pref.appLanguage = languageCode.locale.language
            pref.timeUpdateLanguage = 0L
            updateAppLanguage(languageCode.locale)
        }
    }

    /**
     * Swaps a code listed as a target in LanguageWithDefaultModel for that entry's default; the
     * first match wins, and any other code comes back unchanged.
     */
    private fun checkIsDuplicateLanguage(languageCode: LanguageCode): LanguageCode {
        for (item in LanguageWithDefaultModel.entries) {
            if (item.target == languageCode) {
                return item.default
            }
        }
        return languageCode
    }


    fun setSavedLanguage() {
        updateAppLanguage(language.locale)
    }

    private val savedLanguage: LanguageCode
        get() {
            val languageCode = pref.appLanguage
            return LanguageCode.get(if (languageCode.isEmpty()) Locale(Locale.getDefault().language) else Locale(languageCode))
        }

    private fun updateAppLanguage(locale: Locale) {
        // Changes the process-wide default locale and the shared resources configuration in place.
        Locale.setDefault(locale)
        val res = context.resources
        val config = res.configuration
        config.setLocale(locale)
        res.updateConfiguration(config, res.displayMetrics)
        context.applicationContext.createConfigurationContext(config)
    }
}
