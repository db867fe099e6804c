package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the token refresh: the stored refresh token, sent under the key RefreshToken.
 */
data class RefreshTokenRequestModel(
    @SerializedName("RefreshToken") val refreshToken: String,
)
