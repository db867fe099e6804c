/*
 * Retrofit interface with one suspend GET that reads the cash settings and decodes them as
 * CashSettingsResult.
 */
package com.lorrabex.core.data.api.settings

import app.core.CashSettingsResult
import retrofit2.http.GET

interface ApiRequestSettings {

    @GET("cashdbcore/Setting")
    suspend fun getCashSettingsData(): CashSettingsResult

}
