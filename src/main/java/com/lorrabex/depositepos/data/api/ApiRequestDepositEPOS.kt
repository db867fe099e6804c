/*
 * Declares the Retrofit calls for the prepaid balance deposit: list accounts, get an auth token,
 * and trade an account request for an account token. Each is a suspend call returning the parsed
 * body.
 */
package com.lorrabex.depositepos.data.api

import app.core.AccountRequest
import app.core.AccountTokenResultModelApi
import app.core.AccountsResponse
import app.core.AuthResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiRequestDepositEPOS {
    @GET("cashdbcore/GetAccounts")
    suspend fun getAccounts(): AccountsResponse

    @POST("cashdbcore/PrepaidBalance/Token")
    suspend fun makeAuth(): AuthResult

    @POST("cashdbcore/PrepaidBalance/UserToken")
    suspend fun getAccountToken(
        @Body userId: AccountRequest
    ): AccountTokenResultModelApi
}
