/*
 * Room entity holding the contact details for registration. The DAO reads id 0 by default, so
 * callers usually keep a single row under that id.
 */
package com.lorrabex.core.data.db.register

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrabex.core.data.db.ConstantDB.TABLE_REG_CONTACT_DATA

@Entity(tableName = TABLE_REG_CONTACT_DATA)
data class ContactDataDBModel(
    @PrimaryKey
    val id: Int,
    val contactType : String?,
    val contactPhoneCode : String,
    val contactPhone : String,
    val contactTelegram : String,
    val contactEmail : String?,
    val usedEmail: String?
)
