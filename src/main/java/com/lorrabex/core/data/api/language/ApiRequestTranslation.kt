/*
 * Retrofit endpoint that fetches translations for one language, with a fixed repoId and the last
 * update time as queries.
 */
package com.lorrabex.core.data.api.language

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiRequestTranslation {

    @GET("translate/v1/mobile/GetTranslationsOfKeys?repoId=367")
    suspend fun getTranslations(
        @Query("lng") lng: String,
        @Query("lastUpd") lastUpdate: Long,
    ): TranslateStringApiModel
}
