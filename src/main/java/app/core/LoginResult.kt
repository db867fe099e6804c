/*
 * Gson-mapped login response with capitalized keys: a success flag plus optional logon info, error
 * text and error code.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class LoginResult(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Value") val info: LogonResultInfo?,
    @SerializedName("Error") val error: String?,
    @SerializedName("ErrorCode") val errorCode: Int?,
)
