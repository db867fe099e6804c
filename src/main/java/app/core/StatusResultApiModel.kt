package app.core

import com.google.gson.annotations.SerializedName

/**
 * Reply of the activation request upload. closed and errorId are read by
 * ExceptionHandler.emitClosedAccount.
 */
data class StatusResultApiModel(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Message") val message: String?,
    @SerializedName("Close") val closed: Boolean?,
    @SerializedName("ErrorId") val errorId: Int?,
)

typealias ActivationResponse = StatusResultApiModel
