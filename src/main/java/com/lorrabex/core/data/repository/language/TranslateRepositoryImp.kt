/*
 * Loads a language's strings from the API, stores them in the database and serves single strings
 * either from an in-memory map or from a database flow. Rows read by getTranslate come from
 * getLanguage's successful responses. Each save empties the map, so later reads go back to the
 * database.
 */
package com.lorrabex.core.data.repository.language

import app.core.ApiEvent
import app.core.Empty
import app.core.ApiEvent.ErrorResult
import app.core.Success
import com.lorrabex.base.domain.language.TranslateRepository
import com.lorrabex.base.domain.language.model.LanguageCode
import com.lorrabex.base.domain.language.model.TranslateString
import com.lorrabex.core.data.api.language.ApiTranslation
import com.lorrabex.core.data.api.language.TranslateStringApiModel
import com.lorrabex.core.data.db.language.TranslateStringDao
import com.lorrabex.core.data.mapper.TranslateStringMapper
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class TranslateRepositoryImp @Inject constructor(
    private val api: ApiTranslation,
    private val translateStringDao: TranslateStringDao,
    private val mapper: TranslateStringMapper,
) : TranslateRepository {
    /**
     * Keyed by the same row id; filled only by getTranslate reads, never by saveTranslation, and
     * cleared whenever saveTranslation stores new rows.
     */
    private val cache = mutableMapOf<String, TranslateString>()

    private suspend fun saveTranslation(translate: List<TranslateString>) {
        val dbModel = mapper.mapToDB(translate)
        translateStringDao.insertAll(dbModel)
        // Clearing after the insert keeps entries cached before this save from being served in
        // place of the newly stored rows.
        cache.clear()
    }

    override suspend fun getLanguage(languageCode: LanguageCode): Flow<ApiEvent<*>> {
        return api.getLanguage(languageCode.locale.language, 0L)
            .map {
                when (it) {
                    is ErrorResult -> it
                    is Empty -> it
                    is Success<*> -> {
                        // This assumes a successful value is a TranslateStringApiModel. Any other
                        // type throws ClassCastException while the flow is being collected.
                        val list =
                            mapper.mapToDomain((it.value as TranslateStringApiModel), languageCode)
                        // The save runs inside map, so strings are stored only when a caller
                        // collects the returned flow.
                        saveTranslation(list)
                        // Callers receive the mapped domain list, not the raw API model.
                        Success(list)
                    }
                }
            }
    }

    override suspend fun getTranslate(languageCode: LanguageCode, key: String): Flow<TranslateString?> {
        val strId = mapper.buildDbId(key, languageCode.locale.language)
        // On a cache hit the caller gets a flow with that single value. On a miss it gets the DAO
        // flow, which caches each non-null row it emits and emits null while no row matches.
        return (cache[strId]?.let { flowOf(it) } ?: translateStringDao.getById(strId)
            .map { model ->
                model?.let { mapper.mapDBtoDomain(it) }?.also {
                    cache[strId] = it
                }
            })
    }

    override suspend fun isTranslateExist(languageCode: LanguageCode): Boolean {
        // Returns true when any row is stored for the language part of the locale, however many
        // keys it has.
        return !translateStringDao.getByLang(languageCode.locale.language).isEmpty()
    }

}
