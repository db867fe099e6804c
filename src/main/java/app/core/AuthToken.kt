package app.core

import com.google.gson.annotations.SerializedName

/**
 * The support login's reply: the token the chat socket is opened with, the refresh token, and the
 * access token's end as `yyyy-MM-ddTHH:mm:ss` in GMT (AuthSession re-authenticates a minute before).
 */
data class AuthToken(
    @SerializedName("accessToken") private val accessToken: String? = null,
    @SerializedName("refreshToken") private val refreshToken: String? = null,
    @SerializedName("expiresAt") private val expiresAt: String? = null,
) {
    fun accessToken(): String = accessToken.orEmpty()

    fun refreshToken(): String = refreshToken.orEmpty()

    fun expiresAt(): String = expiresAt.orEmpty()
}

/** The support login's result under the name LoginFlow2 checks it by. */
typealias LoginResponse = AuthToken
