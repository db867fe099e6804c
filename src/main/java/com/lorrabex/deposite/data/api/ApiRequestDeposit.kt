/*
 * Declares the Retrofit calls for deposits, payout codes and payouts, plus admin sign-in, agent
 * verification and cash-desk operations. Each call suspends, and its response body is converted to
 * the named result model.
 */
package com.lorrabex.deposite.data.api

import com.lorrabex.deposite.data.api.model.request.DepositInkassRequestModelApi
import com.lorrabex.deposite.data.api.model.request.DepositRequestModelApi
import com.lorrabex.deposite.data.api.model.request.DepositTwoFARequestModelApi
import com.lorrabex.deposite.data.api.model.request.DepositWithdrawalRequestModelApi
import com.lorrabex.deposite.data.api.model.result.CheckWithdrawalCodeResultModelApi
import com.lorrabex.deposite.data.api.model.result.DepositInkassResultApiModel
import com.lorrabex.deposite.data.api.model.result.DepositResultApiModel
import com.lorrabex.deposite.data.api.model.result.DepositTwoFAResultApiModel
import com.lorrabex.deposite.data.api.model.result.DepositVerifyResultApiModel
import com.lorrabex.deposite.data.api.model.result.DepositWithdrawalResulModelApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiRequestDeposit {

    @POST("cashdbcore/Deposit/Add")
    suspend fun makeDeposit(@Body deposit: DepositRequestModelApi): DepositResultApiModel

    /**
     * Retrofit leaves a null UserToken out of the query string, so the request carries only Code.
     */
    @GET("cashdbcore/Deposit/CheckCodePayout")
    suspend fun checkWithdrawCode(
        @Query("UserToken") userToken: String?,
        @Query("Code") code: String
    ): CheckWithdrawalCodeResultModelApi

    /**
     * Uses the same code and user token that checkWithdrawCode sends as query values, but here
     * they go in a JSON body.
     */
    @POST("cashdbcore/Deposit/Payout")
    suspend fun makeWithdrawal(@Body deposit: DepositWithdrawalRequestModelApi): DepositWithdrawalResulModelApi

    /**
     * This path sits outside the cashdbcore prefix and is resolved against the same base URL.
     */
    @POST("Admin/Auth/Auth")
    suspend fun makeTwoFA(@Body request: DepositTwoFARequestModelApi): DepositTwoFAResultApiModel

    /**
     * This POST sends no body; userId travels only as a query value.
     */
    @POST("cashdbcore/VerifyAgent")
    suspend fun makeVerify(@Query("userId") userId: Long): DepositVerifyResultApiModel

    /**
     * Unlike the other calls, the caller supplies the Authorization header value on each request.
     */
    @POST("cashdbcore/AdminOperation")
    suspend fun makeInkass(
        @Header("Authorization") auth: String,
        @Body deposit: DepositInkassRequestModelApi
    ): DepositInkassResultApiModel
}
