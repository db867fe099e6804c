package app.core

import com.google.gson.annotations.SerializedName

/**
 * Reply of the user lookup. closed and errorId are read by ExceptionHandler.emitClosedAccount.
 * user is null when the server found nobody.
 */
data class FindUserResult(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Message") val message: String?,
    @SerializedName("User") val user: User?,
    @SerializedName("Close") val closed: Boolean?,
    @SerializedName("ErrorId") val errorId: Int?,
) {
    data class User(
        @SerializedName("UserId") val userId: Long?,
        @SerializedName("Name") val name: String?,
        @SerializedName("Token") val token: String?,
    )
}
