/*
 * Room entity for one translated string. The primary key is id, not key, so one key in several
 * languages needs a distinct id per row.
 */
package com.lorrabex.core.data.db.language.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrabex.core.data.db.ConstantDB.TABLE_TRANSLATE_STRINGS

@Entity(tableName = TABLE_TRANSLATE_STRINGS)
data class TranslateStringDBModel(
    @PrimaryKey
    val id: String,
    val key: String,
    val text: String,
    val languageCode: String
)
