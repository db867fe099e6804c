/*
 * Room DAO for translated strings. Inserts overwrite rows by id, two reads return Flows that emit
 * again whenever the table changes, and one suspend read returns a one-off list for a single
 * language code.
 */
package com.lorrabex.core.data.db.language

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrabex.core.data.db.ConstantDB.TABLE_TRANSLATE_STRINGS
import com.lorrabex.core.data.db.language.model.TranslateStringDBModel
import kotlinx.coroutines.flow.Flow

@Dao
interface TranslateStringDao {

    /**
     * REPLACE deletes and rewrites any row whose id already exists, so re-inserting a batch
     * refreshes it without duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(translations: List<TranslateStringDBModel>)

    @Query("SELECT * FROM $TABLE_TRANSLATE_STRINGS")
    fun getAll(): Flow<List<TranslateStringDBModel>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM  $TABLE_TRANSLATE_STRINGS WHERE id = :id")
    fun getById(id: String): Flow<TranslateStringDBModel?>

    /**
     * One-shot read that returns an empty list when the language has no rows.
     */
    @Query("SELECT * FROM  $TABLE_TRANSLATE_STRINGS WHERE languageCode = :languageCode")
    suspend fun getByLang(languageCode: String): List<TranslateStringDBModel>

}
