/*
 * Room DAO for the registration contact row. Writes replace the row with the same id, and delete
 * empties the whole table.
 */
package com.lorrabex.core.data.db.register

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrabex.core.data.db.ConstantDB.TABLE_REG_CONTACT_DATA

@Dao
interface ContactDataDao {

    /**
     * The default id of 0 reads the row that single-row callers store.
     */
    @Query("SELECT * FROM  $TABLE_REG_CONTACT_DATA WHERE id = :id")
    suspend fun get(id: Int = 0): ContactDataDBModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ContactDataDBModel)

    /**
     * No WHERE clause, so every contact row is removed.
     */
    @Query("DELETE FROM $TABLE_REG_CONTACT_DATA")
    suspend fun delete()

}
