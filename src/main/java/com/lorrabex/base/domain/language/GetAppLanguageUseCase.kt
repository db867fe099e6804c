/*
 * Returns the native name of the language that LanguageHelper resolves.
 */
package com.lorrabex.base.domain.language

class GetAppLanguageUseCase(
    private val languageHelper: LanguageHelper,
) {
    fun execute(): String = languageHelper.language.nativeName
}
