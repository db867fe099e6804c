/*
 * Retrofit endpoints for the verification flow under cashdbcore. Two GETs read the activation
 * request status and whether verification is needed. One POST creates an activation request, and a
 * multipart POST sends it.
 */
package com.lorrabex.verify.data.api

import app.core.AddActivationRequestModelApi
import app.core.NeedVerificationResultModel
import app.core.RequestStatus
import app.core.StatusResultApiModel
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiVerificationRequest {
    @GET("cashdbcore/GetActivationRequestStatus")
    suspend fun getRequestStatus(): RequestStatus

    @GET("cashdbcore/NeedVerification")
    suspend fun isNeedVerification(): NeedVerificationResultModel

    @POST("cashdbcore/AddActivationRequest")
    suspend fun addActivationRequest(): AddActivationRequestModelApi

    /**
     * Retrofit leaves a null files part out of the multipart body, so the request can carry only
     * the attachment id.
     */
    @Multipart
    @POST("cashdbcore/SendActivationRequest")
    suspend fun sendActivationRequest(
        @Part attachmentId: MultipartBody.Part,
        @Part files: MultipartBody.Part?
    ): StatusResultApiModel
}
