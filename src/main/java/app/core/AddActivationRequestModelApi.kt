package app.core

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are capitalized; only code is readable outside this class.
 */
data class AddActivationRequestModelApi(
    @SerializedName("Success") private var success: Boolean = false,
    @SerializedName("Message") private var message: String? = null,
    @SerializedName("Code") var code: String? = null
)
