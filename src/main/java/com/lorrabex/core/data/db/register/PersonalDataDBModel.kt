/*
 * Room entity for the personal data of a registration, keyed by id. Every field except id and
 * saveTime is nullable, so the row can be saved with only some fields filled in.
 */
package com.lorrabex.core.data.db.register

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrabex.core.data.db.ConstantDB.TABLE_REG_PERSONA_DATA

@Entity(tableName = TABLE_REG_PERSONA_DATA)
data class PersonalDataDBModel(
    @PrimaryKey
    val id: Int,
    val name : String?,
    val surname : String?,
    val dateBirthday : String?,
    val promo : String?,
    val countryId : Int?,
    val countryName : String?,
    val phoneCode : String?,

    val saveTime: Long

)
