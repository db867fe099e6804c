/*
 * Holds the database file name and the table names that the entity and DAO annotations share.
 */
package com.lorrabex.core.data.db

object ConstantDB {

    const val DB_NAME: String = "App_database.db"

    //Language
    @Suppress("ConstPropertyName")
    internal const val TABLE_TRANSLATE_STRINGS = "translate_strings" //Name table

    //Register
    internal const val TABLE_REG_PERSONA_DATA = "TABLE_REG_PERSONA_DATA"
    internal const val TABLE_REG_COUNTRIES = "TABLE_REG_COUNTRIES"
    internal const val TABLE_REG_CONTACT_DATA = "TABLE_REG_CONTACT_DATA"

}
