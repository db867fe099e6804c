package app.core

import com.google.gson.annotations.SerializedName

/**
 * Reply of the fingerprint check. closed and errorId are read by
 * ExceptionHandler.emitClosedAccount.
 */
data class FingerprintCheckResult(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Message") val message: String?,
    @SerializedName("Close") val closed: Boolean?,
    @SerializedName("ErrorId") val errorId: Int?,
    /** 1 the device may work, 2 it is blocked. */
    @SerializedName("Status") val status: Int? = null,
)

// Other names the flows use for this reply.
typealias FingerprintCheckResponse = FingerprintCheckResult
typealias FingerprintResult = FingerprintCheckResult
