package com.lorrabex.base.domain.usecase

import android.content.Context
import androidx.annotation.StringRes
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.base.domain.language.TranslateRepository
import com.lorrabex.base.domain.language.model.TranslateString
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetTranslateUseCase
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val repo: TranslateRepository,
        private val languageHelper: LanguageHelper,
    ) {
        // Uses the helper's localized context, not the application context, so the result follows
        // the chosen language.
        fun getLocalString(@StringRes key: Int): String = languageHelper.localizedContext.getString(key)

        fun isRemoteStringExist(item: TranslateString?): Boolean = item != null && item.text.length > 0

        suspend fun execute(@StringRes key: Int): Flow<String> {
            // Remote keys are resource entry names, e.g. R.string.lang_en gives "lang_en". An
            // unknown id throws Resources.NotFoundException.
            val keyStr = context.resources.getResourceEntryName(key)
            val flow =
                repo.getTranslate(
                    languageHelper.language,
                    keyStr,
                )
            // Prefer the remote translation, otherwise use the bundled string resource.
            return flow.map { item ->
                if (isRemoteStringExist(item)) item!!.text else getLocalString(key)
            }
        }

        /** Loads the remote strings of the app's language anew; a failed load keeps the stored ones. */
        suspend fun refresh() {
            repo.getLanguage(languageHelper.language).collect {}
        }

        /** execute for the string resource named key; a name without a string gives the name itself. */
        suspend fun execute(key: String): Flow<String> {
            val id = context.resources.getIdentifier(key, "string", context.packageName)
            return if (id != 0) execute(id) else flowOf(key)
        }
    }
