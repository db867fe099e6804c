/*
 * Room entity for a country, keyed by id, with its name and phone code.
 */
package com.lorrabex.core.data.db.register

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrabex.core.data.db.ConstantDB.TABLE_REG_COUNTRIES

@Entity(tableName = TABLE_REG_COUNTRIES)
data class CountriesDBModel(
    @PrimaryKey
    val id: Int,
    val name: String,
    val phoneCode: String
)
