/*
 * Room DAO for the registration personal-data row. It reads by id, defaulting to 0, replaces on
 * insert and clears the table on delete.
 */
package com.lorrabex.core.data.db.register

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrabex.core.data.db.ConstantDB.TABLE_REG_PERSONA_DATA

@Dao
interface PersonalDataDao {

    /**
     * Calling without an argument reads the row stored under id 0.
     */
    @Query("SELECT * FROM  $TABLE_REG_PERSONA_DATA WHERE id = :id")
    suspend fun get(id: Int = 0): PersonalDataDBModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: PersonalDataDBModel)

    /**
     * Removes all rows, not only the one with id 0.
     */
    @Query("DELETE FROM $TABLE_REG_PERSONA_DATA")
    suspend fun delete()

}
