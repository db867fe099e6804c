package core

import app.core.ApiEvent
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.repository.language.TranslateRepositoryImp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf

/**
 * The remote UI strings of the cashier's language (the main screen's translate source): loaded
 * into the database once per language, the screens' texts are read from there.
 */
class ContextDataSource(
    private val translateRepository: TranslateRepositoryImp,
    private val languageHelper: LanguageHelper,
) {
    /** Brings the saved language's strings up to date and returns when they are (MainSyncContinuation). */
    suspend fun runSync() = loadTranslations().collect()

    /** Success at once when the saved language's strings are stored, else the load's events. */
    suspend fun loadTranslations(): Flow<ApiEvent<*>> {
        val language = languageHelper.language
        if (translateRepository.isTranslateExist(language)) return flowOf(ApiEvent.Success(Unit))
        return translateRepository.getLanguage(language)
    }
}
