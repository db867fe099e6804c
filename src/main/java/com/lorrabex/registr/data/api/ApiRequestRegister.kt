/*
 * Declares the Retrofit calls for registration: one fetches the country list as a DataWrapper, and
 * one posts the registration request as its body.
 */
package com.lorrabex.registr.data.api

import app.core.DataWrapper
import app.core.RegisterRequestModel
import app.core.RegisterResultModelApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiRequestRegister {

    @GET("agentservice/registrations/GetCountries")
    suspend fun getCountries(): DataWrapper

    @POST("agentservice/registrations/Register")
    suspend fun register(@Body reg: RegisterRequestModel) : RegisterResultModelApi
}
