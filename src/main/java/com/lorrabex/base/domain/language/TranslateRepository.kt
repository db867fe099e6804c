/*
 * Abstracts per-language translation storage: callers can check whether a language's strings
 * exist, load them with progress as ApiEvent values, and observe single strings by key.
 */
package com.lorrabex.base.domain.language

import app.core.ApiEvent
import com.lorrabex.base.domain.language.model.LanguageCode
import com.lorrabex.base.domain.language.model.TranslateString
import kotlinx.coroutines.flow.Flow

interface TranslateRepository {
    suspend fun getTranslate(languageCode: LanguageCode, key: String): Flow<TranslateString?>
    suspend fun getLanguage(languageCode: LanguageCode): Flow<ApiEvent<*>>
    suspend fun isTranslateExist(languageCode: LanguageCode): Boolean
}
