/*
 * Retrofit interface that posts a refresh-token request to the cash admin path. It uses the same
 * request and result types as the logger call, but with a relative path.
 */
package com.lorrabex.core.data.api.token

import app.core.RefreshTokenRequestModel
import app.core.RefreshTokenResultApiModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiRequestToken {

    @POST("Admin/Cash/RefreshToken")
    suspend fun getRefreshToken(@Body request: RefreshTokenRequestModel) : RefreshTokenResultApiModel

}
