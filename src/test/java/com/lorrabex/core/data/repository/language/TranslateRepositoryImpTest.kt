/*
 * Tests TranslateRepositoryImp against hand-written fakes instead of a server and a database. Api
 * records each requested language code and replays a fixed list of events. Dao keeps rows in a
 * MutableStateFlow map keyed by id. Each test collects getLanguage fully into a list, then checks
 * the events passed through. It also checks the rows the mapper produced and what isTranslateExist
 * and getTranslate return for stored and unstored languages.
 */
package com.lorrabex.core.data.repository.language

import app.core.ApiEvent
import com.lorrabex.base.domain.language.model.LanguageCode
import com.lorrabex.base.domain.language.model.TranslateString
import com.lorrabex.core.data.api.language.ApiTranslation
import com.lorrabex.core.data.api.language.TranslateStringApiModel
import com.lorrabex.core.data.api.language.TranslateStringApiModel.TranslatedKeyItem
import com.lorrabex.core.data.api.language.TranslateStringApiModel.Translation
import com.lorrabex.core.data.db.language.TranslateStringDao
import com.lorrabex.core.data.db.language.model.TranslateStringDBModel
import com.lorrabex.core.data.mapper.TranslateStringMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Translations from the server are kept per key and language, then read back by key; errors and
 * the loading event pass through untouched.
 */
class TranslateRepositoryImpTest {

    /**
     * Each call records the language string and returns a fresh cold flow of the same events;
     * lastUpdate is ignored.
     */
    private class Api(val events: List<ApiEvent<*>>) : ApiTranslation {
        val asked = ArrayList<String>()
        override suspend fun getLanguage(language: String, lastUpdate: Long): Flow<ApiEvent<*>> {
            asked.add(language)
            return flowOf(*events.toTypedArray())
        }
    }

    private class Dao : TranslateStringDao {
        val rows = MutableStateFlow<Map<String, TranslateStringDBModel>>(emptyMap())
        override suspend fun insertAll(translations: List<TranslateStringDBModel>) {
            // Map addition replaces an existing id, so a repeated insert overwrites the row as a
            // replacing insert would.
            rows.value = rows.value + translations.associateBy { it.id }
        }
        /**
         * Both reads are derived from the state flow, so first() sees whatever insertAll stored
         * last.
         */
        override fun getAll(): Flow<List<TranslateStringDBModel>> = rows.map { it.values.toList() }
        override fun getById(id: String): Flow<TranslateStringDBModel?> = rows.map { it[id] }
        override suspend fun getByLang(languageCode: String): List<TranslateStringDBModel> =
            rows.value.values.filter { it.languageCode == languageCode }
    }

    /**
     * Makes one Translation per given text, each with language 2 and update date 0; with no texts
     * the key has an empty translation list.
     */
    private fun key(text: String, vararg translations: String?) =
        TranslatedKeyItem(text, translations.map { Translation(language = 2, text = it as String, updateDate = 0L) })

    @Test
    fun storesTheFirstTranslationOfEachKeyAndReadsItBack() = runBlocking {
        // A key without translations is dropped; of two translations only the first counts.
        val body = TranslateStringApiModel(
            lastUpdate = 5L,
            keys = listOf(key("title", "Titre", "Autre"), key("empty")),
        )
        // Empty comes first, then Success; the test expects both, in that order.
        val api = Api(listOf(ApiEvent.Empty, ApiEvent.Success(body)))
        val dao = Dao()
        val repository = TranslateRepositoryImp(api, dao, TranslateStringMapper())

        // toList() collects until the flow completes, so the store has happened before the
        // assertions run.
        val events = repository.getLanguage(LanguageCode.FRENCH).toList()

        assertEquals(listOf("fr"), api.asked)
        assertSame(ApiEvent.Empty, events[0])
        val list = (events[1] as ApiEvent.Success<*>).value
        // The "empty" key is dropped, and of "Titre" and "Autre" only the first remains.
        assertEquals(listOf(TranslateString("title", "Titre", LanguageCode.FRENCH)), list)
        // The stored id joins the key and the language code: "title" in French becomes "title_fr".
        assertEquals(setOf("title_fr"), dao.rows.value.keys)
        assertTrue(repository.isTranslateExist(LanguageCode.FRENCH))
        // No German rows were stored, so the answer is false.
        assertEquals(false, repository.isTranslateExist(LanguageCode.GERMAN))
        assertEquals("Titre", repository.getTranslate(LanguageCode.FRENCH, "title").first()?.text)
        // Looked up by key and language: the German lookup finds no row and emits null.
        assertNull(repository.getTranslate(LanguageCode.GERMAN, "title").first())
    }

    @Test
    fun errorsPassThroughAndStoreNothing() = runBlocking {
        val error = ApiEvent.ErrorResult(exception = RuntimeException("offline"), message = "offline", code = 0)
        val dao = Dao()
        val repository = TranslateRepositoryImp(Api(listOf(ApiEvent.Empty, error)), dao, TranslateStringMapper())

        val events = repository.getLanguage(LanguageCode.ENGLISH).toList()

        // Both events come out unchanged and in order; the error is the same object the fake
        // emitted.
        assertEquals(listOf(ApiEvent.Empty, error), events)
        // An error leaves the store untouched.
        assertTrue(dao.rows.value.isEmpty())
    }
}
