/*
 * Retrofit service that loads limit history rows for a period given as `from` and `to` query
 * strings.
 */
package com.lorrabex.limit_history.data.api

import app.core.LimitHistoryResultApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiRequestLimitHistory {
    @GET(value = "cashdbcore/GetDepositUser")
    suspend fun getLimitHistory(@Query("from") from: String, @Query("to") to: String): List<LimitHistoryResultApiModel>
}
