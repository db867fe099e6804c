/*
 * Retrofit interface with one suspend call posting a refresh-token request body and decoding a
 * refresh-token result.
 */
package com.lorrabex.core.data.api.logger

import app.core.RefreshTokenRequestModel
import app.core.RefreshTokenResultApiModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiRequestLogger {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/log/Android")
    suspend fun getRefreshToken(@Body request: RefreshTokenRequestModel) : RefreshTokenResultApiModel

}
