package app.core

import com.google.gson.annotations.SerializedName

/**
 * Reply of the partner check. message carries the server's message id and text. closed and errorId
 * are read by ExceptionHandler.emitClosedAccount.
 */
data class PartnerCheckResult(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Message") val message: PartnerCheckResultData?,
    @SerializedName("Close") val closed: Boolean?,
    @SerializedName("ErrorId") val errorId: Int?,
)
