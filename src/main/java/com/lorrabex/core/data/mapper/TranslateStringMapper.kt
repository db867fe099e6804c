/*
 * Converts translation strings between the API response, the domain TranslateString and database
 * rows. Database rows use an id built from the key and the language part of the locale. For
 * example, key "title" in language "en" gives the id "title_en".
 */
package com.lorrabex.core.data.mapper

import com.lorrabex.base.domain.language.model.LanguageCode
import com.lorrabex.base.domain.language.model.TranslateString
import com.lorrabex.core.data.api.language.TranslateStringApiModel
import com.lorrabex.core.data.db.language.model.TranslateStringDBModel
import jakarta.inject.Inject
import java.util.Locale

class TranslateStringMapper @Inject constructor() {
    /**
     * The repository looks rows up by this id, so writing and reading must both build it here.
     * Keys that themselves contain an underscore can produce the same id for different key and
     * language pairs.
     */
    fun buildDbId(key: String, languageCode: String): String {
        return "$key" + "_" + languageCode
    }

    fun mapDBtoDomain(translateStringDBModel: TranslateStringDBModel): TranslateString {
        return TranslateString(
            key = translateStringDBModel.key,
            text = translateStringDBModel.text,
            languageCode = LanguageCode.get(Locale(translateStringDBModel.languageCode))
        )
    }

    fun mapToDB(model: List<TranslateString>): List<TranslateStringDBModel> {
        // Each input yields exactly one row. Two inputs with the same key and language produce
        // rows with equal ids.
        return model.flatMap {
            val id = buildDbId(it.key, it.languageCode.locale.language)
            listOf(
                TranslateStringDBModel(
                    id = id,
                    key = it.key,
                    text = it.text,
                    languageCode = it.languageCode.locale.language
                )
            )
        }
    }

    fun mapToDomain(
        model: TranslateStringApiModel,
        languageCode: LanguageCode
    ): List<TranslateString> {
        return model.keys.mapNotNull {
            // Only the first translation of each key is read. mapNotNull drops keys that have no
            // translations or whose first text is null.
            val translation = it.translations.firstOrNull()
            val text = translation?.text
            if (text != null) {
                TranslateString(
                    key = it.keyText,
                    text = text,
                    languageCode = languageCode
                )
            } else null
        }
    }

}
