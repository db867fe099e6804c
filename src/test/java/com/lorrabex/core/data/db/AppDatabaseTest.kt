/*
 * Runs the Room AppDatabase under Robolectric through its real DAOs. One test writes rows to the
 * translation, country, personal-data and contact tables and reads them back through each DAO's
 * queries. The other checks that inserting an existing id overwrites the row and that delete
 * empties the table. A fresh database is built before each test and closed after it, and
 * runBlocking runs the suspend and Flow DAO calls in order on the test thread.
 */
package com.lorrabex.core.data.db

import androidx.room.Room
import com.lorrabex.core.data.db.language.model.TranslateStringDBModel
import com.lorrabex.core.data.db.register.ContactDataDBModel
import com.lorrabex.core.data.db.register.CountriesDBModel
import com.lorrabex.core.data.db.register.PersonalDataDBModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Built as SingletonProviderFactory builds it: Room finds the checked-in AppDatabase_Impl by
        // name. Each test gets a fresh application data directory, so the file starts empty.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, ConstantDB.DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Counts rows with raw SQL on the open helper rather than a DAO, so a delete is checked
     * independently of the DAO's own reads. The table name is pasted into the query as given.
     */
    private fun rows(table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun storesAndReadsBackEveryTable() = runBlocking {
        val translations = db.translateStringDao()
        // Three rows with distinct ids; two share the key "login" in different languages.
        translations.insertAll(
            listOf(
                TranslateStringDBModel("en_login", "login", "Log in", "en"),
                TranslateStringDBModel("ru_login", "login", "Войти", "ru"),
                TranslateStringDBModel("en_exit", "exit", "Exit", "en")
            )
        )
        assertEquals(setOf("Log in", "Exit"), translations.getByLang("en").map { it.text }.toSet())
        // A language with no rows gives an empty list, not null.
        assertEquals(emptyList<TranslateStringDBModel>(), translations.getByLang("de"))
        // getAll and getById are Flows; first() takes the current snapshot and stops collecting.
        assertEquals(3, translations.getAll().first().size)
        assertEquals("Войти", translations.getById("ru_login").first()?.text)
        // An unknown id emits null rather than throwing.
        assertNull(translations.getById("missing").first())

        val countries = db.countriesDao()
        countries.insert(listOf(CountriesDBModel(1, "Kenya", "254"), CountriesDBModel(2, "Ghana", "233")))
        // Sorted by id because the query's row order is not asserted.
        assertEquals(listOf("Kenya", "Ghana"), countries.get().sortedBy { it.id }.map { it.name })
        assertEquals(CountriesDBModel(2, "Ghana", "233"), countries.getById(2))

        // Compared whole with the inserted model, so every column must round-trip, including the
        // nulls and the timestamp.
        val personal = PersonalDataDBModel(0, "Ann", null, "01.02.1990", null, 1, "Kenya", "254", 1700000000000L)
        db.personalDataDao().insert(personal)
        assertEquals(personal, db.personalDataDao().get())

        val contact = ContactDataDBModel(0, "PHONE", "254", "700123456", "", null, null)
        db.contactDataDao().insert(contact)
        assertEquals(contact, db.contactDataDao().get())
    }

    @Test
    fun insertReplacesSameIdAndDeleteClearsEveryRow() = runBlocking {
        val countries = db.countriesDao()
        countries.insert(listOf(CountriesDBModel(1, "Kenya", "254")))
        // Id 1 already exists: it is overwritten instead of failing, and Togo adds a second row,
        // leaving 2 rows.
        countries.insert(listOf(CountriesDBModel(1, "Kenya (KE)", "254"), CountriesDBModel(3, "Togo", "228")))
        assertEquals(listOf("Kenya (KE)", "Togo"), countries.get().sortedBy { it.id }.map { it.name })
        countries.delete()
        assertEquals(emptyList<CountriesDBModel>(), countries.get())

        val contacts = db.contactDataDao()
        contacts.insert(ContactDataDBModel(0, "EMAIL", "", "", "", "a@b.c", "a@b.c"))
        // Ids 0 and 7 give two rows before the delete; the raw count then proves both are gone.
        contacts.insert(ContactDataDBModel(7, "TELEGRAM", "", "", "@ann", null, null))
        contacts.delete()
        assertEquals(0, rows(ConstantDB.TABLE_REG_CONTACT_DATA))
        db.personalDataDao().insert(PersonalDataDBModel(0, null, null, null, null, null, null, null, 1L))
        // Same check for personal data: two inserts, then delete must leave zero rows.
        db.personalDataDao().insert(PersonalDataDBModel(5, "Bo", null, null, null, null, null, null, 2L))
        db.personalDataDao().delete()
        assertEquals(0, rows(ConstantDB.TABLE_REG_PERSONA_DATA))
    }
}
