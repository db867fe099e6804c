/*
 * Room DAO that caches the country list. It reads all countries or one by id, replaces rows by id
 * on insert and can clear the table.
 */
package com.lorrabex.core.data.db.register

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrabex.core.data.db.ConstantDB.TABLE_REG_COUNTRIES

@Dao
interface CountriesDao {

    @Query("SELECT * FROM  $TABLE_REG_COUNTRIES")
    suspend fun get(): List<CountriesDBModel>

    @Query("SELECT * FROM $TABLE_REG_COUNTRIES WHERE id = :id")
    suspend fun getById(id: Int): CountriesDBModel

    /**
     * Rows with an existing id are overwritten, so inserting a fresh list updates entries but
     * keeps countries missing from it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(countries: List<CountriesDBModel>)

    /**
     * Clears every country; call this before inserting when stale entries must go.
     */
    @Query("DELETE FROM $TABLE_REG_COUNTRIES")
    suspend fun delete()
}
