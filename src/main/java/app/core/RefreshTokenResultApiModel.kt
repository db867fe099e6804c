/*
 * Gson model of a token refresh response, mapped from capitalized JSON keys: a success flag plus
 * the new refresh token, access token and expiry.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RefreshTokenResultApiModel(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Value") val value: RefreshItemData,
) {
    data class RefreshItemData(
        @SerializedName("RefreshToken") val refreshToken: String,
        @SerializedName("Token") val token: String,
        @SerializedName("TokenExpiry") val tokenExpiry: Long,
    )
}
