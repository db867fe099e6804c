package com.lorrabex.base.domain.language.model

/**
 * Languages the app shows in another one: choosing or having saved [target] gives [default]
 * (LanguageHelper.checkIsDuplicateLanguage). The tree names no such pair, so every language
 * stands for itself until one is listed here.
 */
enum class LanguageWithDefaultModel(val target: LanguageCode, val default: LanguageCode)
