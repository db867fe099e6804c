/*
 * Room database that owns four tables (translations, personal data, countries and contact data)
 * and hands out one DAO for each. The DAOs run all queries against the single database instance
 * built from this class.
 */
package com.lorrabex.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorrabex.core.data.db.language.TranslateStringDao
import com.lorrabex.core.data.db.language.model.TranslateStringDBModel
import com.lorrabex.core.data.db.register.ContactDataDBModel
import com.lorrabex.core.data.db.register.ContactDataDao
import com.lorrabex.core.data.db.register.CountriesDBModel
import com.lorrabex.core.data.db.register.CountriesDao
import com.lorrabex.core.data.db.register.PersonalDataDBModel
import com.lorrabex.core.data.db.register.PersonalDataDao

/**
 * Schema export is off, so there are no saved schema files to check migrations against. Room
 * refuses to open an existing database whose schema differs from this version unless a migration
 * or fallback is given, so raise the version when any entity changes.
 */
@Database(
    entities = [
        TranslateStringDBModel::class,
        PersonalDataDBModel::class,
        CountriesDBModel::class,
        ContactDataDBModel::class
                ],
    exportSchema = false,
    version = 5
)
/**
 * Room generates the subclass and the bodies of the DAO getters.
 */
abstract class AppDatabase: RoomDatabase() {

    abstract fun translateStringDao(): TranslateStringDao
    abstract fun personalDataDao(): PersonalDataDao
    abstract fun countriesDao(): CountriesDao
    abstract fun contactDataDao(): ContactDataDao

}
