/*
 * Retrofit interface for three cashdbcore calls: finding a user, reading the balance and checking
 * a fingerprint. Each is a suspend function that returns the decoded body, and Retrofit throws
 * when the response is not successful.
 */
package com.lorrabex.core.data.api.session

import app.core.BalanceResultApiModel
import app.core.FindUserRequestModel
import app.core.FindUserResult
import app.core.FingerprintCheckResult
import app.core.LoginFingerprintRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiRequestSession {

    @POST("cashdbcore/User/Get")
    suspend fun findUser(@Body request: FindUserRequestModel) : FindUserResult

    /**
     * GET without body or parameters; the relative path resolves under the base URL's path.
     */
    @GET("cashdbcore/GetBalance")
    suspend fun getBalance() : BalanceResultApiModel

    @POST("cashdbcore/CheckFingerPrint")
    suspend fun checkFingerPrint(@Body request: LoginFingerprintRequest): FingerprintCheckResult

}
