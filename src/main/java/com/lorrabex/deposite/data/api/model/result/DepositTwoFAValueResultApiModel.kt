/*
 * Parsed from the nested Value object of DepositTwoFAResultApiModel; every field is nullable, and
 * UserData stays a raw Gson JsonObject, so its keys are not bound to typed properties.
 */
package com.lorrabex.deposite.data.api.model.result

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class DepositTwoFAValueResultApiModel(

    @SerializedName("RefreshToken")
    val refreshToken: String?,
    @SerializedName("RefreshExpiry")
    val refreshExpiry: Long?,
    @SerializedName("Token")
    val token: String?,
    @SerializedName("TokenExpiry")
    val tokenExpiry: Long?,
    @SerializedName("UserData")
    val userData: JsonObject?
)
