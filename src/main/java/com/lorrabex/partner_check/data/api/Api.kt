/*
 * Declares a Retrofit call that asks the cashdbcore/VerifyAgent endpoint to verify one user id and
 * returns the parsed result.
 */
package com.lorrabex.partner_check.data.api

import app.core.PartnerCheckResult
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {
    @GET("cashdbcore/VerifyAgent")
    suspend fun makePartnerCheck(
        @Query("userId") userId: Long
    ): PartnerCheckResult
}
