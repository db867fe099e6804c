/*
 * Gson-mapped authentication response with a nullable token and error plus a success flag;
 * AuthResult aliases it.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Response model for authentication operations
 */
data class MakeAuthResultModelApi(
    @SerializedName("Token") val token: String?,
    @SerializedName("Error") val error: String?,
    @SerializedName("Success") val success: Boolean
)

typealias AuthResult = MakeAuthResultModelApi
