/*
 * Holds the user part of a logon response, with Gson reading UserId and SessionId into it.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class LogonUserInfo(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("SessionId")
    private val sessionId: Long
) {
    override fun toString(): String {
        return "NewLogonCashResultUserInfo(userId=$userId, sessionId=$sessionId)"
    }
}
