/*
 * Translation payload: a last-update stamp, then per key text its translations, each with a
 * language number, text and update time.
 */
package com.lorrabex.core.data.api.language

data class TranslateStringApiModel(
    val lastUpdate: Long,
    val keys: List<TranslatedKeyItem>
) {
    data class TranslatedKeyItem(
        val keyText: String,
        val translations: List<Translation>
    )

    data class Translation(
        val language: Int,
        val text: String,
        val updateDate: Long
    )
}
