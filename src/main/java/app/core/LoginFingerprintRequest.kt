package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the fingerprint check: the device hash the server knows this device by.
 */
data class LoginFingerprintRequest(
    @SerializedName("deviceHash") val deviceHash: String,
)
