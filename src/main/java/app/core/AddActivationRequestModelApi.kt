package app.core

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are capitalized.
 */
data class AddActivationRequestModelApi(
    @SerializedName("Success") var success: Boolean = false,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("Code") var code: String? = null
)
