/*
 * Holds one translated text with its key and its language.
 */
package com.lorrabex.base.domain.language.model

data class TranslateString(
    val key: String,
    val text: String,
    val languageCode: LanguageCode,
)
