/*
 * Builds one option per LanguageCode entry, with a localized name from string resources, the
 * native name and a selected flag set only for the current language. It then hands that single
 * list to a FlowDispatcher for the dialog.
 */
package app.core

import com.lorrabex.base.domain.language.model.LanguageCode
import com.lorrabex.settings.presentation.dialog.LanguageDialog
import kotlinx.coroutines.flow.flowOf

class LanguageOptionsLoader(private val dialog: LanguageDialog) {

    suspend fun load() {
        val deps = dialog.viewModel.value
        val current = deps.repository.languageHelper.getLanguage()
        flowOf(
            LanguageCode.entries.map { lang ->
                LanguageOption(
                    code = lang,
                    displayName = deps.repository.context.getString(lang.nameRes),
                    nativeName = lang.nativeName,
                    isSelected = lang == current
                )
            }
        )
            .collect(FlowDispatcher(dialog, 8))
    }
}
