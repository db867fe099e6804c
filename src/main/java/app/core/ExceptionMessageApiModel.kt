package app.core

import com.google.gson.annotations.SerializedName

/** The frame the support socket sends when it refuses a request: `{type:7, error}`. */
data class ExceptionMessageApiModel(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("error") val error: String? = null
)
