/*
 * Declares the Retrofit endpoints for operation history: operations in a from–to period, the
 * latest operations, and deleting a deposit with a request body.
 */
package com.lorrabex.history.data.api

import app.core.DeleteDepositRequestApiModel
import app.core.DeleteDepositResult
import app.core.OperationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiRequestHistory {

    /**
     * The period bounds go out as plain query strings, and the caller must supply them in the
     * format the server expects.
     */
    @GET("cashdbcore/GetOperations")
    suspend fun getOperationPeriod(
        @Query("from") from: String,
        @Query("to") to: String
    ): List<OperationResponse>

    @GET("cashdbcore/GetLastOperations")
    suspend fun getOperationAll(): List<OperationResponse>

    @POST("cashdbcore/DeleteDeposit")
    suspend fun deleteDeposit(@Body request: DeleteDepositRequestApiModel): DeleteDepositResult
}
