/*
 * Retrofit interface with one suspend call that posts the logon body to the cash auth path and
 * decodes a LoginResult.
 */
package com.lorrabex.core.data.api.login

import app.core.LoginRequestModel
import app.core.LoginResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiRequestLogin {

    @POST("Admin/Cash/Auth")
    suspend fun login(@Body logon: LoginRequestModel) : LoginResult

}
