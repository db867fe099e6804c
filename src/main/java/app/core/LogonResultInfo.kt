/*
 * Holds the logon response that Gson parses. SerializedName binds each property to its PascalCase
 * JSON key.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class LogonResultInfo(
    @SerializedName("RefreshExpiry")
    val refreshExpiry: Long,
    @SerializedName("RefreshToken")
    val refreshToken: String,
    @SerializedName("TimeLeft")
    private val timeLeft: Int,
    @SerializedName("Token")
    val token: String,
    @SerializedName("TokenExpiry")
    val tokenExpiry: Long,
    @SerializedName("UserData")
    val userData: LogonUserInfo
) {
    override fun toString(): String {
        return "NewLogonCashResultInfo(refreshExpiry=$refreshExpiry, refreshToken=$refreshToken, timeLeft=$timeLeft, token=$token, tokenExpiry=$tokenExpiry, userData=$userData)"
    }
}
